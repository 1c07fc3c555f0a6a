/*
 * Shows one category's reminders as swipeable rows, each with a title, a note, a due-time line, a
 * completion toggle and detail and delete actions. New lists are diffed by
 * AdapterChildAllDiffUtilCallBack, and then every row is bound again so the divider state stays
 * right. All clicks go out through the three callbacks passed in, each with the row's Reminder.
 * The category colour is parsed with Color.parseColor whenever a completed icon is tinted, so it
 * must be a colour string that parseColor accepts.
 */
package com.velmelix.reminderios.ui.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.velmelix.common.text.TextViewMedium
import com.velmelix.common.text.TextViewRegular
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.common.isAfterTomorrow
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.isTomorrow
import com.velmelix.reminderios.common.isYesterday
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.all.adapter.AdapterChildAllDiffUtilCallBack
import java.time.format.DateTimeFormatter

class AdapterItemDetail(
    val context: Context,
    val color: String,
    val onDetail: ((detail: Reminder) -> Unit),
    val onDelete: ((detail: Reminder) -> Unit),
    val onComplete: ((detail: Reminder) -> Unit)
) : ListAdapter<Reminder, RecyclerView.ViewHolder>(AdapterChildAllDiffUtilCallBack()) {

    /**
     * Every row uses this one holder and layout, and viewType is ignored, so onBindViewHolder only
     * ever sees TodayHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TodayHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_child_category_all, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TodayHolder -> {
                holder.bind(currentList[position], position)
            }
        }
    }

    // A row's divider hangs on its being last, which a diff does not bind again: every row is bound
    // once the new list is in.
    override fun onCurrentListChanged(previousList: MutableList<Reminder>, currentList: MutableList<Reminder>) {
        notifyItemRangeChanged(0, currentList.size)
    }

    inner class TodayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The layout's time colours, given back when a recycled row shows a reminder not yet due
        private val timeColors = itemView.findViewById<TextViewRegular>(R.id.tvTimeAll).textColors

        /**
         * Rows are recycled, so every view state set here is set on both branches; otherwise a row
         * could keep the icon, colour or divider of an earlier reminder.
         */
        fun bind(item: Reminder, position: Int) {
            itemView.findViewById<TextViewRegular>(R.id.tvTitleAll).text = item.title
            itemView.findViewById<TextViewRegular>(R.id.tvNoteAll).text = item.note
            itemView.findViewById<TextViewRegular>(R.id.tvTimeAll).text =
                "${getDay(item)}, ${getHour(item)}:${getMinute(item)}${getRepeat(item)}"
            // The divider is hidden only on the last row of a list with two or more rows; with
            // size 3, position 2 hides it, while a single row at position 0 keeps it.
            if (position == currentList.size - 1 && position != 0) itemView.findViewById<View>(R.id.viewAllChild).visibility =
                View.GONE
            else itemView.findViewById<View>(R.id.viewAllChild).visibility = View.VISIBLE
            if (item.isComplate) {
                itemView.findViewById<ImageView>(R.id.ivCompleteAll)
                    .setImageResource(R.drawable.ic_radio_check)
                DrawableCompat.setTint(
                    itemView.findViewById<ImageView>(R.id.ivCompleteAll).drawable,
                    Color.parseColor(color)
                )
            } else {
                itemView.findViewById<ImageView>(R.id.ivCompleteAll)
                    .setImageResource(R.drawable.ic_radio_un_check)
            }
            // The toggle flips isComplate on the Reminder taken from currentList itself and swaps
            // the icon directly without a rebind, then reports the changed item through
            // onComplete.
            itemView.findViewById<ImageView>(R.id.ivCompleteAll).setOnClickListener {
                if (item.isComplate) {
                    itemView.findViewById<ImageView>(R.id.ivCompleteAll)
                        .setImageResource(R.drawable.ic_radio_un_check)
                    item.isComplate = false
                } else {
                    item.isComplate = true
                    itemView.findViewById<ImageView>(R.id.ivCompleteAll)
                        .setImageResource(R.drawable.ic_radio_check)
                    DrawableCompat.setTint(
                        itemView.findViewById<ImageView>(R.id.ivCompleteAll).drawable,
                        Color.parseColor(color)
                    )
                }
                onComplete(item)
            }
            // Past-due times are shown at full opacity in red; otherwise the alpha drops to 0.6
            // and the layout's own colours come back, undoing a red left by a recycled row.
            if (item.time.getMillis() < System.currentTimeMillis()) {
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll).alpha = 1f
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll).setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.red
                    )
                )
            } else {
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll).alpha = 0.6f
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll).setTextColor(timeColors)
            }

            // A drag from the right edge pulls out bottom_wraper, which holds the detail and
            // delete actions wired below.
            itemView.findViewById<SwipeLayout>(R.id.swipe).showMode = SwipeLayout.ShowMode.PullOut
            itemView.findViewById<SwipeLayout>(R.id.swipe)
                .addDrag(
                    SwipeLayout.DragEdge.Right,
                    itemView.findViewById<SwipeLayout>(R.id.swipe).findViewById<View>(R.id.bottom_wraper)
                )
            itemView.findViewById<TextViewMedium>(R.id.tvDetailAll).setOnClickListener {
                onDetail(item)
            }
            itemView.findViewById<TextViewMedium>(R.id.tvDeleteAll).setOnClickListener {
                onDelete(item)
            }

            // Clearing first keeps listeners from stacking up across rebinds of a recycled row;
            // the listener added next reacts to nothing.
            itemView.findViewById<SwipeLayout>(R.id.swipe).removeAllSwipeListener()
            itemView.findViewById<SwipeLayout>(R.id.swipe)
                .addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout) {}

                    override fun onOpen(layout: SwipeLayout) {
                    }

                    override fun onStartClose(layout: SwipeLayout) {}

                    override fun onClose(layout: SwipeLayout) {
                    }

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}

                    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}
                })
        }

        fun getDay(item: Reminder): String {
            // Dates outside the four relative days use this pattern: full weekday name, two-digit
            // day, full month name and year, in the device's default locale.
            val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")
            // The checks run in order (today, yesterday, tomorrow, day after tomorrow) and the
            // first match wins; any other time falls through to the formatter.
            return if (item.time.isToday()) context.getString(R.string.today)
            else if (item.time.isYesterday()) {
                context.getString(R.string.yesterday)
            } else if (item.time.isTomorrow()) {
                context.getString(R.string.tomorrow)
            } else if (item.time.isAfterTomorrow()) {
                context.getString(R.string.day_after_tomorrow)
            } else
                formatter.format(item.time)
        }

        fun getHour(item: Reminder): String {
            // The hour is padded to two digits, so 7 gives "07" and 14 stays "14"; with getMinute
            // this makes the clock part of, for example, "Today, 07:05".
            return if (item.time.hour.toString().length == 1) "0${item.time.hour}"
            else item.time.hour.toString()
        }

        fun getMinute(item: Reminder): String {
            return if (item.time.minute.toString().length == 1) "0${item.time.minute}"
            else item.time.minute.toString()
        }

        fun getRepeat(item: Reminder): String {
            // The repeat label is compared to the "never" string after both are resolved; any
            // other label is added as ", " plus the label, and "never" adds nothing.
            return if (context.getString(item.recurrence.displayString) != context.getString(R.string.never)) ", ${
                context.getString(
                    item.recurrence.displayString
                )
            }"
            else ""
        }
    }
}
