/*
 * Lists each GroupObj as a home-screen row showing its count, title and tinted icon, inflating
 * item_group_home for every holder. A row whose title matches the localized today string also
 * shows the current day of month, and tapping a row reports its index through onClickItem.
 */
package com.velmelix.reminderios.ui.mainfragment.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.setPreventDoubleClickItem
import com.velmelix.reminderios.common.show
import com.velmelix.reminderios.database.ImageUtil
import com.velmelix.reminderios.`object`.GroupObj

import kotlinx.android.synthetic.main.item_group_home.view.*

import java.text.SimpleDateFormat
import java.util.Date

class AdapterGroup(private val listGroup: List<GroupObj>, val onClickItem: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listGroup.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemColorVH
        holder.onBinData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_group_home, parent, false)
        return ItemColorVH(itemView)
    }

    inner class ItemColorVH(view: View) : RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            val item = listGroup[position]
            itemView.tvGroupSize?.text = item.size.toString()
            itemView.tvGroupName?.text = item.title
            // Matches by displayed text, so a group only gets the day badge when its title equals
            // that string for the current locale.
            if (item.title == itemView.context.getString(R.string.today)) {
                itemView.tvCurrentDay.show()
                // Two-digit day of month in the device's default time zone, e.g. "05" on the
                // fifth.
                val sdf = SimpleDateFormat("dd")
                val currentDay = sdf.format(Date())
                itemView.tvCurrentDay.text = currentDay
            } else {
                itemView.tvCurrentDay.gone()
            }
            itemView.imgGroup?.let {
                ImageUtil.setImage(it, item.icon)
                it.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(item.color))
            }
            itemView.setPreventDoubleClickItem(500) {
                // position is captured at bind time, unlike adapterPosition, so it stays as bound
                // until this row is bound again.
                onClickItem(position)
            }
        }
    }
}
