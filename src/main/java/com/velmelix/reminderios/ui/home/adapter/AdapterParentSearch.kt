/*
 * Shows search results grouped by category. The outer list holds categories, and each row builds
 * its own child adapter that shows the reminders from one shared list whose categoryId matches
 * that row's category. Categories arrive through submitList and are diffed by the callback.
 * setList replaces the shared reminders and rebinds every row. A delete in a child goes to
 * onDelete first, then removes the reminder from the shared list and refilters that row.
 */
package com.velmelix.reminderios.ui.home.adapter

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
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterChildSearch

class AdapterParentSearch(
    val onDetail : (Reminder) -> Unit,
    val onDelete : (Reminder) -> Unit,
    val onComplete : (Reminder) -> Unit

) : ListAdapter<Category, RecyclerView.ViewHolder>(
    AdapterParentAllDiffUtilCallBack()
) {
    /**
     * Shared by every row and read only when a row binds, so a row shows the reminders present
     * here at that moment.
     */
    val listReminder = mutableListOf<Reminder>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ParentHolder is ever created, so other holder types are not expected here.
        when(holder) {
            is ParentHolder -> {
                val item = currentList[position]
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ParentHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_parent_category_all, parent,
                false
            )
        )
    }

    fun setList(listReminder: List<Reminder>) {
        this.listReminder.clear()
        this.listReminder.addAll(listReminder)
        // A full rebind is needed because the category list may be unchanged, and a diff would
        // then leave rows showing old reminders.
        notifyDataSetChanged()
    }

    inner class ParentHolder(view: View): RecyclerView.ViewHolder(view) {
        var adapterChildAll: AdapterChildSearch? = null
        fun bind(item: Category) {
            // A new child adapter is built on every bind, so a recycled row never keeps the
            // previous category's reminders.
            adapterChildAll = AdapterChildSearch(
                context = itemView.context,
                color = item.color,
                onDetail = {
                    onDetail.invoke(it)
                },
                onDelete = {
                    onDelete.invoke(it)
                    delete(it, item)
                },
                onComplete = {
                    onComplete.invoke(it)
                }
            )
            itemView.findViewById<TextViewSemiBold>(R.id.tvCateggoryNameAll).setTextColor(
                ColorStateList.valueOf(Color.parseColor(item.color)))
            itemView.findViewById<TextViewSemiBold>(R.id.tvCateggoryNameAll).text = item.name
            val rv = itemView.findViewById<RecyclerView>(R.id.rvItemReminderAll)
            rv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            rv.adapter = adapterChildAll

            val list = listReminder.filter {
                it.categoryId == item.id
            }
            adapterChildAll?.submitList(list)
        }

        fun delete(deleted : Reminder, item: Category) {
            // Matching is by id, so every entry with that id is removed, including duplicates.
            // Other rows keep their current child lists until they are rebound.
            listReminder.removeAll {
                it.id == deleted.id
            }
            val list = listReminder.filter {
                it.categoryId == item.id
            }
            adapterChildAll?.submitList(list)
        }
    }
}
