/*
 * Shows reminders grouped by category. Each parent row shows the category name in its color and
 * holds a nested vertical list driven by a child adapter. On bind, the shared mutable listReminder
 * is filtered to the row's category, and completed reminders are hidden unless
 * PrefUtils.isComplete is true. The child adapter's delete and complete callbacks first pass the
 * reminder to the outer lambdas, then change listReminder and resubmit that category's rows.
 */
package com.velmelix.reminderios.ui.all.adapter

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.Reminder

/**
 * listReminder is the caller's own list object, so removals and completion flags set by the
 * holders also show up in the caller's list.
 */
class AdapterParentAll(
    val listReminder: MutableList<Reminder>,
    val onDetail: (Reminder) -> Unit,
    val onDelete: (Reminder) -> Unit,
    val onComplete: (Reminder) -> Unit
) : ListAdapter<Category, RecyclerView.ViewHolder>(AdapterParentAllDiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_parent_category_all, parent, false)
        return ParentHolder(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParentHolder) {
            // currentList holds the categories last passed to submitList, diffed by
            // AdapterParentAllDiffUtilCallBack.
            holder.bind(this.currentList[position])
        }
    }

    inner class ParentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Replaced on every bind, so complete and delete act on the child adapter of the category
         * this holder last showed.
         */
        var adapterChildAll: AdapterChildAll? = null

        fun bind(item: Category) {
            item.apply {
                adapterChildAll = AdapterChildAll(itemView.context, color, {
                    onDetail(it)
                }, { model ->
                    onDelete(model)
                    delete(model, item)
                }, {
                    onComplete(it)
                    // When completed reminders are shown, completing one only calls onComplete,
                    // and the row stays in the child list.
                    if (!PrefUtils.isComplete(itemView.context))
                        complete(it, item)
                })
                // Color.parseColor throws IllegalArgumentException if the category color string
                // cannot be parsed.
                itemView.findViewById<TextViewSemiBold>(R.id.tvCateggoryNameAll).setTextColor(
                    Color.parseColor(
                        item.color
                    )
                )
                itemView.findViewById<TextViewSemiBold>(R.id.tvCateggoryNameAll).text = name
                itemView.findViewById<RecyclerView>(R.id.rvItemReminderAll).apply {
                    layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    adapter = adapterChildAll

                }
                var list: List<Reminder> = ArrayList()
                // Example: category 3 holds a (done) and b (open); with the preference false the
                // child list is [b], with it true it is [a, b].
                if (!PrefUtils.isComplete(itemView.context)) {
                    list = listReminder.filter { !it.isComplate && it.categoryId == item.id }
                    Log.d("k123", "k0")
                }
                else {
                    list = listReminder.filter {it.categoryId == item.id}
                    Log.d("k123", "k1")
                }
                Log.d("k123", list.toString())
                adapterChildAll?.submitList(list)
            }
        }

        fun complete(item: Reminder, itemCate: Category) {
            // Only the first reminder with a matching id is flagged, because the loop breaks
            // there.
            for (reminder in listReminder) {
                if (reminder.id == item.id) {
                    reminder.isComplate = true
                    break
                }
            }

            // complete runs only while completed reminders are hidden, so this filter drops the
            // reminder just flagged.
            val list = listReminder.filter { !it.isComplate && it.categoryId == itemCate.id }
            // The filtered list and this category's child adapter are taken now but the list is
            // submitted 1.5 s later on the main thread, so the just-completed row stays visible
            // until then, and a rebind to another category in between keeps its own rows.
            val adapter = adapterChildAll
            Handler(Looper.getMainLooper()).postDelayed({
                adapter?.submitList(list)
            }, 1500)
        }

        fun delete(deleted: Reminder, item: Category) {
            // Removes every entry sharing the deleted id, not just the first.
            listReminder.removeAll {
                it.id == deleted.id
            }
            // Completed reminders stay out while the preference hides them, as in bind.
            val list = listReminder.filter {it.categoryId == item.id && (PrefUtils.isComplete(itemView.context) || !it.isComplate) }
            adapterChildAll?.submitList(list)
        }
    }

}
