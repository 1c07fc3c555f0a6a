/*
 * Draws each category's name, a swatch tinted with its color and a check mark on the row at
 * positionSelected. Tapping another row moves the mark, passes the index to onClickItem and
 * redraws every row. The list is the caller's own instance, so its changes appear after
 * notifyDataSetChanged.
 */
package com.velmelix.reminderios.ui.select_list.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.setPreventDoubleClickItem
import com.velmelix.reminderios.common.show
import com.velmelix.reminderios.`object`.Category

class AdapterSelectList(
    private val listCategory: List<Category>,
    val onClickItem: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var positionSelected: Int = 0
    override fun getItemCount(): Int {
        return listCategory.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates ItemColorVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemColorVH).onBinData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemColorVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list,
                parent,
                false
            )
        )
    }

    inner class ItemColorVH(view: View) : RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            val item = listCategory[position]
            itemView.findViewById<TextViewSemiBold>(R.id.tvListName)?.text = item.name
            // Holders are recycled, so the mark must be hidden explicitly, or a reused view would
            // keep a check from an earlier row.
            if (position == positionSelected) {
                itemView.findViewById<ImageView>(R.id.imgSelectedList).show()
            } else {
                itemView.findViewById<ImageView>(R.id.imgSelectedList).gone()
            }
            // Color.parseColor throws IllegalArgumentException for a string it can't read, such as
            // an empty color.
            itemView.findViewById<ImageView>(R.id.imgList)?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(item.color))
            // The position is captured at bind time. With positionSelected 0, tapping row 2 sets
            // it to 2, calls onClickItem(2) and rebinds all rows; tapping row 0 again does
            // nothing.
            itemView.setPreventDoubleClickItem(500) {
                if (positionSelected != position) {
                    positionSelected = position
                    onClickItem(position)
                    notifyDataSetChanged()
                }
            }

        }


    }

}
