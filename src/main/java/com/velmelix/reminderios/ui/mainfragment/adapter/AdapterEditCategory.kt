/*
 * Shows each Category as an editable row, inflating item_edit_category and filling it by list
 * index in ItemColorVH.onBinData. Row actions go back through the constructor callbacks: delete
 * and info get the row's current adapter position, while the short-button touch gets the holder
 * itself.
 */
package com.velmelix.reminderios.ui.mainfragment.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.setPreventDoubleClickItem
import com.velmelix.reminderios.common.show
import com.velmelix.reminderios.`object`.Category

import kotlinx.android.synthetic.main.item_edit_category.view.*

class AdapterEditCategory(
    private val listCategory: List<Category>,
    private val onClickItem: (Int) -> Unit,
    val onClickDelete: (Int) -> Unit,
    val onClickInfo: (Int) -> Unit,
    private val onClickShort: (RecyclerView.ViewHolder) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemColorVH
        holder.onBinData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_category, parent, false)
        return ItemColorVH(itemView)
    }

    inner class ItemColorVH(view: View) : RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            val item = listCategory[position]
            itemView.tvShortCategoryName?.text = item.name
            // parseColor throws IllegalArgumentException for a color string it cannot parse.
            itemView.imgCategory?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(item.color))

            // The divider shows under every row but the last; with three categories, positions 0
            // and 1 show it and position 2 hides it.
            if (position != listCategory.size - 1 && listCategory.size != 1) {
                itemView.lineShortCategory.show()
            } else {
                itemView.lineShortCategory.gone()
            }

            // Reacts on finger down and returns false, so the touch is not consumed and the button
            // still gets the rest of the gesture.
            itemView.btnShortCategory?.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onClickShort(this)
                }
                return@setOnTouchListener false
            }

            itemView.btnRemoveReminder.setPreventDoubleClickItem(500) {
                // The first tap reveals the delete button and the next tap hides it again.
                if (itemView.btnDeleteReminder.isShown) {
                    itemView.btnDeleteReminder.gone()
                } else {
                    itemView.btnDeleteReminder.show()
                }
            }

            itemView.btnDeleteReminder.setPreventDoubleClickItem(500) {
                // adapterPosition is read at tap time, so it follows the row if items moved after
                // this bind.
                onClickDelete(adapterPosition)
            }

            itemView.btnInfo.setPreventDoubleClickItem(500) {
                onClickInfo(adapterPosition)
            }
        }
    }
}
