/*
 * Shows search results grouped by category, where each Category row is a header with its own
 * nested list of reminders. All reminders sit in one shared listReminder that setList fills, and
 * binding a row keeps only those whose categoryId equals that row's category id. Category rows
 * come from ListAdapter submitList, so both submitList and setList are needed before rows show
 * reminders. Deleting from a nested list calls onDelete, then removes the reminder from the shared
 * list and refreshes only that row.
 */
package com.velmelix.reminderios.ui.mainfragment.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.all.adapter.AdapterParentAllDiffUtilCallBack

class AdapterParentSearch(
    val onDetail: (Reminder) -> Unit,
    val onDelete: (Reminder) -> Unit,
    val onComplete: (Reminder) -> Unit
) :
    ListAdapter<Category, RecyclerView.ViewHolder>(AdapterParentAllDiffUtilCallBack()) {

    /**
     * Shared by every ParentHolder; only setList fills it and only delete shrinks it.
     */
    val listReminder = mutableListOf<Reminder>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentHolder -> holder.bind(currentList[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ParentHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_parent_category_all, parent, false)
        )
    }

    inner class ParentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var adapterChildAll: AdapterChildSearch? = null

        /**
         * Builds a new child adapter on every bind, so its callbacks capture this row's category.
         * For reminders with categoryId 1, 2, 1 and a category with id 1, the child list gets the
         * first and third reminders.
         */
        fun bind(item: Category) {
            adapterChildAll = AdapterChildSearch(
                itemView.context,
                item.color,
                {
                    onDetail(it)
                },
                {
                    onDelete(it)
                    // Removal matches by id, so every entry with that id leaves the shared list
                    // before this row's child list is submitted again.
                    delete(it, item)

                },
                {
                    onComplete(it)
                })

            itemView.findViewById<TextViewSemiBold>(R.id.tvCateggoryNameAll)
                .setTextColor(ColorStateList.valueOf(Color.parseColor(item.color)))

            itemView.findViewById<TextViewSemiBold>(R.id.tvCateggoryNameAll).text = item.name

            itemView.findViewById<RecyclerView>(R.id.rvItemReminderAll).apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                adapter = adapterChildAll
            }

            val listFiltered = listReminder.map {

                if (it.categoryId == item.id) {
                    it
                } else {
                    null
                }

            }

            adapterChildAll?.submitList(listFiltered.mapNotNull { it })
        }

        fun delete(deleted: Reminder, item: Category) {
            listReminder.removeAll {
                it.id == deleted.id
            }

            val listFiltered = listReminder.map {

                if (it.categoryId == item.id) {
                    it
                } else {
                    null
                }

            }

            adapterChildAll?.submitList(listFiltered.mapNotNull { it })
        }
    }

    fun setList(listReminder: List<Reminder>) {
        this.listReminder.clear()
        this.listReminder.addAll(listReminder)
        // Rebinds every row, which rebuilds each child list from the new reminders.
        notifyDataSetChanged()
    }
}
