/*
 * Binds each Category in the given list to an item_category row showing its count, name,
 * colour-tinted icon and a divider, and passes the clicked category to onClickItem. It reads the
 * list by reference, so whoever changes that list must notify the adapter.
 */
package com.velmelix.reminderios.ui.mainfragment.adapter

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

class AdapterCategory(
    private val listCategory: List<Category>,
    private val onClickItem: (Category) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemColorVH).onBinData(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_category, parent, false
        )
        return ItemColorVH(itemView)
    }

    inner class ItemColorVH (view: View): RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            // Counts up to 99 are shown as they are, and 100 or more shows "99+".
            itemView.findViewById<TextViewSemiBold>(R.id.tvCategorySize)?.text =
                if (listCategory[position].count < 100) listCategory[position].count.toString() else "99+"
            itemView.findViewById<TextViewSemiBold>(R.id.tvCategoryName)?.text =
                listCategory[position].name
            // The category's color string must be in a format Color.parseColor accepts, such as
            // "#RRGGBB"; otherwise parseColor throws.
            itemView.findViewById<ImageView>(R.id.imgCategory)?.backgroundTintList =
                ColorStateList.valueOf(
                    Color.parseColor(
                        listCategory[position].color
                    )
                )
            // Hides the divider under the last row. For a list of 3, only row 2 hides it.
            if (listCategory.size == 1 || position == listCategory.size - 1) itemView.findViewById<View>(R.id.lineCategory)
                .gone() else itemView.findViewById<View>(R.id.lineCategory).show()
            // Clicks within 500 ms of each other are ignored, and the category is looked up from
            // the position captured at bind time.
            itemView.setPreventDoubleClickItem(500L) {
                onClickItem(listCategory[position])
            }
        }
    }
}
