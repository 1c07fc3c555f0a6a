/*
 * Binds reminder rows in a RecyclerView list. Each row shows the title, the note, a day label with
 * a zero-padded time and a repeat suffix, a completion toggle tinted with the adapter's colour,
 * and swipe-out detail and delete buttons. ListAdapter diffs each submitted list with
 * AdapterChildAllDiffUtilCallBack, onCreateViewHolder inflates the row layout, and
 * onBindViewHolder hands each item and its position to ChildHolder.bind. Rows keep no state of
 * their own: taps pass the Reminder to the constructor callbacks, and the toggle flips isComplate
 * on that same object before it calls onComplete.
 */
package com.velmelix.reminderios.ui.all.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.common.isAfterTomorrow
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.isTomorrow
import com.velmelix.reminderios.common.isYesterday
import com.velmelix.reminderios.`object`.Reminder
import kotlinx.android.synthetic.main.item_child_category_all.view.*
import java.time.format.DateTimeFormatter

/**
 * color goes through Color.parseColor whenever a checked icon is tinted, so it must be a form
 * parseColor accepts or binding throws.
 */
class AdapterChildAll(
    val context: Context,
    val color: String,
    val onDetail: (Reminder) -> Unit,
    val onDelete: (Reminder) -> Unit,
    val onComplete: (Reminder) -> Unit
) : ListAdapter<Reminder, RecyclerView.ViewHolder>(
    AdapterChildAllDiffUtilCallBack()
) {

    inner class ChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The layout's time colours, given back when a recycled row shows a reminder not yet due
        private val timeColors = itemView.tvTimeAll.textColors

        fun bind(item: Reminder, position: Int) {
            itemView.tvTitleAll.text = item.title
            itemView.tvNoteAll.text = item.note
            itemView.tvTimeAll.text =
                getDay(item) + ", " + getHour(item) + ":" + getMinute(item) + getRepeat(item)
            // The divider is hidden only on the last row of a list with more than one row. With 3
            // rows, row 2 loses it; with 1 row, row 0 keeps it because position is 0.
            if (position == currentList.size - 1 && position != 0) {
                itemView.viewAllChild.visibility = View.GONE
            } else {
                itemView.viewAllChild.visibility = View.VISIBLE
            }
            if (item.isComplate) {
                itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_check)
                DrawableCompat.setTint(
                    itemView.ivCompleteAll.drawable,
                    Color.parseColor(color)
                )
            } else {
                itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_un_check)
            }
            // The listener reads isComplate when tapped, not when bound, so repeated taps on one
            // binding keep alternating between checked and unchecked.
            itemView.ivCompleteAll.setOnClickListener {
                if (item.isComplate) {
                    itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_un_check)
                    item.isComplate = false
                } else {
                    item.isComplate = true
                    itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_check)
                    DrawableCompat.setTint(
                        itemView.ivCompleteAll.drawable,
                        Color.parseColor(color)
                    )
                }
                // Called after the flag and icon change, so the callback sees the new completion
                // state.
                onComplete(item)
            }
            // Overdue reminders show their time in red
            if (item.time.getMillis() < System.currentTimeMillis()) {
                // Both branches set alpha and colour because a recycled row may still carry the
                // other state.
                itemView.tvTimeAll.alpha = 1f
                itemView.tvTimeAll.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
            } else {
                itemView.tvTimeAll.alpha = 0.6f
                itemView.tvTimeAll.setTextColor(timeColors)
            }
            itemView.swipe.showMode = SwipeLayout.ShowMode.PullOut
            // Dragging from the right edge pulls out the bottom_wraper view holding the detail and
            // delete buttons.
            itemView.swipe.addDrag(SwipeLayout.DragEdge.Right, itemView.swipe.findViewById(R.id.bottom_wraper))
            itemView.tvDetailAll.setOnClickListener {
                onDetail(item)
            }
            itemView.tvDeleteAll.setOnClickListener {
                onDelete(item)
            }
            // Clears the listeners added by earlier binds of this recycled view, so they do not
            // pile up.
            itemView.swipe.removeAllSwipeListener()
            itemView.swipe.addSwipeListener(object : SwipeLayout.SwipeListener {
                override fun onClose(layout: SwipeLayout) {
                }

                override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                }

                override fun onOpen(layout: SwipeLayout) {
                }

                override fun onStartClose(layout: SwipeLayout) {
                }

                override fun onStartOpen(layout: SwipeLayout) {
                }

                override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                }
            })
        }

        /**
         * The checks run in order and the first match wins. Dates outside these four named days
         * show the weekday name, a two-digit day, the month name and a four-digit year.
         */
        fun getDay(item: Reminder): String {
            val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")
            return when {
                item.time.isToday() -> {
                    context.getString(R.string.today)
                }
                item.time.isYesterday() -> {
                    context.getString(R.string.yesterday)
                }
                item.time.isTomorrow() -> {
                    context.getString(R.string.tomorrow)
                }
                item.time.isAfterTomorrow() -> {
                    context.getString(R.string.day_after_tomorrow)
                }
                else -> {
                    formatter.format(item.time)
                }
            }
        }

        /**
         * Pads single-digit hours, so 7 becomes "07" and 14 stays "14", giving a label like
         * "Today, 07:05".
         */
        fun getHour(item: Reminder): String {
            return if (item.time.hour.toString().length == 1) {
                "0${item.time.hour}"
            } else {
                "${item.time.hour}"
            }
        }

        fun getMinute(item: Reminder): String {
            return if (item.time.minute.toString().length == 1) {
                "0${item.time.minute}"
            } else {
                "${item.time.minute}"
            }
        }

        fun getRepeat(item: Reminder): String {
            // Compares the resolved texts rather than resource ids, so the ", text" suffix is
            // added only when the recurrence text differs from the never text.
            return if (context.getString(item.recurrence.displayString) != context.getString(R.string.never)) {
                ", ${context.getString(item.recurrence.displayString)}"
            } else {
                ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_child_category_all, parent, false)
        return ChildHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ChildHolder is ever created, so this check passes for every row this adapter makes.
        if (holder is ChildHolder) {
            return holder.bind(getItem(position), position)
        }
    }

    // A row's divider hangs on its being last, which a diff does not bind again: every row is bound
    // once the new list is in.
    override fun onCurrentListChanged(previousList: MutableList<Reminder>, currentList: MutableList<Reminder>) {
        // Covers positions 0 up to size minus 1. An empty list gives a count of 0 and rebinds
        // nothing.
        notifyItemRangeChanged(0, currentList.size)
    }
}
