/*
 * A ListAdapter that shows reminders in swipeable item_child_category_all rows and diffs them with
 * AdapterChildAllDiffUtilCallBack. Each row shows title, note and a time line built from a day
 * word or full date, a zero-padded hour and minute, and an optional repeat label. It also shows a
 * completion toggle tinted with the adapter's color and swipe-revealed detail and delete buttons.
 * Taps are reported through onDetail, onDelete and onComplete.
 */
package com.velmelix.reminderios.ui.mainfragment.adapter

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
import com.velmelix.reminderios.common.isAfterTomorrow
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.isTomorrow
import com.velmelix.reminderios.common.isYesterday
import com.velmelix.reminderios.common.millis
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.all.adapter.AdapterChildAllDiffUtilCallBack
import java.time.format.DateTimeFormatter

/**
 * color is a colour string for Color.parseColor, used only to tint the checked completion icon.
 */
class AdapterChildSearch(
    val context: Context,
    val color: String,
    val onDetail: (Reminder) -> Unit,
    val onDelete: (Reminder) -> Unit,
    val onComplete: (Reminder) -> Unit
) :
    ListAdapter<Reminder, RecyclerView.ViewHolder>(AdapterChildAllDiffUtilCallBack()) {

    /**
     * Only ChildHolder is ever created, so the type check just guards the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChildHolder) {
            val item = currentList[position]
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_child_category_all, parent, false)
        return ChildHolder(view)
    }

    // A row's divider hangs on its being last, which a diff does not bind again: every row is bound
    // once the new list is in.
    override fun onCurrentListChanged(previousList: MutableList<Reminder>, currentList: MutableList<Reminder>) {
        notifyItemRangeChanged(0, currentList.size)
    }

    inner class ChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The layout's time colours, given back when a recycled row shows a reminder not yet due
        private val timeColors = itemView.findViewById<TextViewRegular>(R.id.tvTimeAll).textColors

        /**
         * Views are looked up with findViewById on every bind. For a reminder due today at 9:05
         * with recurrence never, the time line reads the today string followed by ", 09:05".
         */
        fun bind(item: Reminder, position: Int) {
            itemView.findViewById<TextViewRegular>(R.id.tvTitleAll)
                .setText(item.title)
            itemView.findViewById<TextViewRegular>(R.id.tvNoteAll)
                .setText(item.note)

            itemView.findViewById<TextViewRegular>(R.id.tvTimeAll)
                .setText(
                    getDay(item) + ", " + getHour(item) + ":" + getMinute(item) + getRepeat(
                        item
                    )
                )
            // Hides the divider on the last row unless that row is also the first. With 3 rows,
            // row 2 hides it; with a single row, row 0 keeps it.
            if (position == currentList.size - 1 && position != 0) {
                itemView.findViewById<View>(R.id.viewAllChild).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.viewAllChild).visibility = View.VISIBLE
            }
            // The tint is applied only in the checked state. The unchecked icon is a freshly set
            // resource.
            if (item.isComplate) {
                itemView.findViewById<ImageView>(R.id.ivCompleteAll)
                    .setImageResource(R.drawable.ic_radio_check)
                DrawableCompat.setTint(
                    itemView.findViewById<ImageView>(
                        R.id.ivCompleteAll
                    ).drawable,
                    Color.parseColor(
                        color
                    )
                )
            } else {
                itemView.findViewById<ImageView>(R.id.ivCompleteAll)
                    .setImageResource(R.drawable.ic_radio_un_check)
            }
            // A tap flips isComplate directly on the Reminder object, updates the icon at once
            // without a rebind, and then hands the changed item to onComplete.
            itemView.findViewById<ImageView>(R.id.ivCompleteAll)
                .setOnClickListener {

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
                            Color.parseColor(
                                color
                            )
                        )
                    }
                    onComplete(item)

                }

            // A reminder whose time has passed shows its time in red at full opacity.
            if (item.time.millis < System.currentTimeMillis()) {
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll)
                    .setAlpha(1.0f)
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll)
                    .setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.red)
                    )
            } else {
                // Reminders not yet due get 0.6 alpha and the layout's own colours back, so a
                // recycled row that was red does not stay red.
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll)
                    .setAlpha(0.6f)
                itemView.findViewById<TextViewRegular>(R.id.tvTimeAll)
                    .setTextColor(timeColors)
            }
            // Swiping from the right edge pulls out bottom_wraper, which holds the detail and
            // delete buttons.
            itemView.findViewById<SwipeLayout>(R.id.swipe).showMode = SwipeLayout.ShowMode.PullOut
            itemView.findViewById<SwipeLayout>(R.id.swipe).addDrag(
                SwipeLayout.DragEdge.Right,
                itemView.findViewById<SwipeLayout>(R.id.swipe).findViewById(R.id.bottom_wraper)
            )

            itemView.findViewById<TextViewMedium>(R.id.tvDetailAll)
            .setOnClickListener {
                onDetail(item)
            }
            itemView.findViewById<TextViewMedium>(R.id.tvDeleteAll)
                .setOnClickListener {
                    onDelete(item)
                }

            // Clears old listeners before adding one, so rebinding a recycled row does not pile up
            // listeners. The listener added here does nothing.
            itemView.findViewById<SwipeLayout>(R.id.swipe).removeAllSwipeListener()
            itemView.findViewById<SwipeLayout>(R.id.swipe)
                .addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout) {

                    }

                    override fun onOpen(layout: SwipeLayout) {

                    }

                    override fun onStartClose(layout: SwipeLayout) {

                    }

                    override fun onClose(layout: SwipeLayout) {

                    }

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

                    }

                    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

                    }
                })
        }

        /**
         * Checks today, yesterday, tomorrow and the day after tomorrow in that order and uses the
         * matching string resource.
         */
        fun getDay(item: Reminder): String {
            val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")

            return if (item.time.isToday()) {
                context.getString(R.string.today)
            } else if (item.time.isYesterday()) {
                context.getString(R.string.yesterday)
            } else if (item.time.isTomorrow()) {
                context.getString(R.string.tomorrow)
            } else if (item.time.isAfterTomorrow()) {
                context.getString(R.string.day_after_tomorrow)
            } else {
                // Other days use the full pattern: weekday name, two-digit day, month name and
                // four-digit year.
                formatter.format(item.time)
            }
        }

        /**
         * Pads one-digit hours with a leading zero, so 7 gives "07" while 13 stays "13".
         */
        fun getHour(item: Reminder): String {
            return if (item.time.hour.toString().length == 1) {
                "0" + item.time.hour.toString()
            } else {
                item.time.hour.toString()
            }
        }

        /**
         * Pads minutes the same way, so 5 gives "05".
         */
        fun getMinute(item: Reminder): String {
            return if (item.time.minute.toString().length == 1) {
                "0" + item.time.minute.toString()
            } else item.time.minute.toString()
        }

        /**
         * Compares the resolved display strings rather than the recurrence values. It returns an
         * empty string when the label equals the never string, and otherwise ", " followed by that
         * label.
         */
        fun getRepeat(item: Reminder): String {
            return if (context.getString(item.recurrence.displayString) != context.getString(
                    R.string.never
                )
            ) {
                ", " + context.getString(item.recurrence.displayString)
            } else ""

        }

    }
}
