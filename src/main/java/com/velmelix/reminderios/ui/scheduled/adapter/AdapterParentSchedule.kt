/*
 * Shows reminders grouped into day sections: each entry of listTime becomes a header row with a
 * nested vertical list of the reminders whose time maps to that label. The label comes from
 * getDay, so the strings in listTime must match its output for any rows to appear. Child-list
 * callbacks first forward to the outer onDetail, onDelete and onComplete. They then update the
 * shared listReminder in place and resubmit the affected section. Whether completed reminders are
 * listed depends on PrefUtils.isCompleteSchedule, checked on bind, completion and delete.
 */
package com.velmelix.reminderios.ui.scheduled.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.isAfterTomorrow
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.isTomorrow
import com.velmelix.reminderios.common.isYesterday
import com.velmelix.reminderios.`object`.Reminder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * listReminder is shared by every section holder and is changed in place by complete and delete,
 * so other sections see a change when they next bind.
 */
class AdapterParentSchedule(
    val listTime: List<String>,
    val listReminder: MutableList<Reminder>,
    val onDetail: (reminder: Reminder) -> Unit,
    val onDelete: (reminder: Reminder) -> Unit,
    val onComplete: (reminder: Reminder) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts sections, not reminders: an empty listTime shows nothing even when listReminder has
     * entries.
     */
    override fun getItemCount(): Int {
        return listTime.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ParentHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_parent_category_all, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentHolder -> {
                holder.bind(listTime[position])
            }
        }
    }

    inner class ParentHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        var adapterChildSchedule: AdapterChildSchedule? = null
        fun bind(item: String) {
            // A new child adapter is built on every bind, so a recycled holder drops its earlier
            // list. The callbacks capture item, the section label at bind time.
            adapterChildSchedule = AdapterChildSchedule(
                context = itemView.context,
                onDetail = {
                    onDetail.invoke(it)
                },
                onDelete = {
                    onDelete.invoke(it)
                    delete(it, item, itemView.context)
                },
                onComplete = {
                    onComplete.invoke(it)
                    if (!PrefUtils.isCompleteSchedule(context = itemView.context)) {
                        // When completed reminders are shown, listReminder and the list stay as
                        // they are here; only the outer onComplete runs.
                        complete(it, item, itemView.context)
                    }
                },
            )
            itemView.findViewById<TextViewSemiBold>(R.id.tvCateggoryNameAll).text = item
            itemView.findViewById<RecyclerView>(R.id.rvItemReminderAll).apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                adapter = adapterChildSchedule
            }
            var listSchedule = mutableListOf<Reminder>()
            if (!PrefUtils.isCompleteSchedule(context = itemView.context)) {
                // With the preference off, a reminder with isComplate true is left out even if its
                // day matches this section.
                listSchedule = listReminder.filter {
                    !it.isComplate && getDay(
                        it.time,
                        itemView.context!!
                    ) == item
                } as MutableList<Reminder>
            } else {
                listSchedule =
                    listReminder.filter { getDay(it.time, itemView.context!!) == item } as MutableList<Reminder>
            }
            adapterChildSchedule?.submitList(listSchedule)
        }

        fun complete(item: Reminder, itemCate: String, context: Context) {
            // The flag is set on the shared object, so later filters in every section exclude it;
            // the loop stops at the first matching id.
            for (reminder in listReminder) {
                if (reminder.id == item.id) {
                    reminder.isComplate = true
                    break
                }
            }
            val listNew = listReminder.filter {
                !it.isComplate && (getDay(
                    it.time,
                    context = context
                ) == itemCate)
            }
            // The new list is built now but shown 1.5 s later, so the just-completed row stays
            // visible briefly before it drops out of this section. It goes to this section's child
            // adapter even if the holder is bound to another section by then.
            val adapter = adapterChildSchedule
            Handler(Looper.getMainLooper()).postDelayed({
                adapter?.submitList(listNew)
            }, 1500L)
        }

        fun delete(deleted: Reminder, item: String, context: Context) {
            // Removes every entry with that id, then refilters only this section.
            listReminder.removeAll { it.id == deleted.id }
            // Completed reminders stay out while the preference hides them, as in bind.
            val listNew = listReminder.filter { getDay(it.time, context) == item && (PrefUtils.isCompleteSchedule(context) || !it.isComplate) }
            adapterChildSchedule?.submitList(listNew)
        }

        fun getDay(item: LocalDateTime, context: Context): String {
            // Weekday name, two-digit day, full month name and four-digit year, using the default
            // locale. Time of day is dropped, so all reminders on one date share a label.
            val date: String = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy").format(item)
            // The relative checks come first, so only dates outside these four days fall through
            // to the formatted string.
            return when {
                item.isToday() -> {
                    context.getString(R.string.today)
                }
                item.isYesterday() -> {
                    context.getString(R.string.yesterday)
                }
                item.isTomorrow() -> {
                    context.getString(R.string.tomorrow)
                }
                item.isAfterTomorrow() -> {
                    context.getString(R.string.day_after_tomorrow)
                }
                else -> {
                    date
                }

            }
        }
    }

}
