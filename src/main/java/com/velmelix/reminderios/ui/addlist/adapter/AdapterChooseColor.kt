/*
 * RecyclerView adapter that shows one swatch per hex color string and marks a single selected
 * position with a check image. A click stores the new position, reports it through onClickItem and
 * rebinds all items so the old mark is hidden.
 */
package com.velmelix.reminderios.ui.addlist.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.setPreventDoubleClickItem
import com.velmelix.reminderios.common.show

class AdapterChooseColor(
    private val listColor: List<String>,
    private val onClickItem: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 4 is selected by default. The owner may overwrite it and must then notify the adapter.
     */
    var positionSelected = 4

    override fun getItemCount(): Int {
        return listColor.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemColorVH).onBinData(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemColorVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_color,
                parent,
                false
            )
        )
    }

    inner class ItemColorVH(view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("NotifyDataSetChanged")
        fun onBinData(position: Int) {
            val color = listColor[position]
            if (position == positionSelected) {
                itemView.findViewById<ImageView>(R.id.imgSelected).show()
            } else {
                itemView.findViewById<ImageView>(R.id.imgSelected).gone()
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            itemView.findViewById<ImageView>(R.id.imgColor)?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            itemView.setPreventDoubleClickItem(300) {
                positionSelected = position
                onClickItem(position)
                // A full rebind is needed because the previously marked item must hide its check
                // image too.
                notifyDataSetChanged()
            }
        }
    }
}
