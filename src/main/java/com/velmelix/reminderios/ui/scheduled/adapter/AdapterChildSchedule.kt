/*
 * Shows reminders as swipeable rows, each with a title, a note, a day-and-time label, a completion
 * toggle, and detail and delete actions revealed by swiping. The adapter diffs each new list with
 * a callback from the all-reminders adapter and inflates one row layout per holder. Each holder
 * fills its views from the reminder at its position. Taps never edit the list itself: the toggle
 * flips the reminder's flag in place, and every action is passed to the callbacks given at
 * construction. The time label is built by helper methods on the holder from the reminder's time
 * and the context's strings.
 */
package com.velmelix.reminderios.ui.scheduled.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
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
import com.velmelix.reminderios.ui.all.adapter.AdapterChildAllDiffUtilCallBack
import kotlinx.android.synthetic.main.item_child_category_all.view.*
import java.time.format.DateTimeFormatter

/**
 * Each callback receives the reminder of the row that was tapped; context is used only to resolve
 * strings for the time label
 */
class AdapterChildSchedule(
        val context: Context,
        val onDetail: (Reminder) -> Unit,
        val onDelete: (Reminder) -> Unit,
        val onComplete: (Reminder) -> Unit
) : ListAdapter<Reminder, RecyclerView.ViewHolder>(AdapterChildAllDiffUtilCallBack()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ChildHolder, so this check passes for every row
        if (holder is ChildHolder) {
            val item = currentList[position]
            // The position is passed on so the row can tell whether it is the last one
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChildHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_child_category_all, parent, false))
    }

    // A row's divider hangs on its being last, which a diff does not bind again: every row is bound
    // once the new list is in.
    override fun onCurrentListChanged(previousList: MutableList<Reminder>, currentList: MutableList<Reminder>) {
        notifyItemRangeChanged(0, currentList.size)
    }

    inner class ChildHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        // The layout's time colours, given back when a recycled row shows a reminder not yet due
        private val timeColors = itemView.tvTimeAll.textColors

        fun bind(item: Reminder, position: Int) {
            itemView.tvTitleAll.text = item.title
            itemView.tvNoteAll.text = item.note
            // Joins day, zero-padded hour and minute, and any repeat text, e.g. "Tomorrow, 09:30"
            // for a reminder that never repeats
            itemView.tvTimeAll.text = "${getDay(item)}, ${getHour(item)}:${getMinute(item)}${getRepeat(item)}"

            // The last row hides its divider unless it is also the first: with three reminders
            // position 2 hides it, while a single reminder at position 0 keeps it
            if (position == itemCount - 1 && position != 0){
                itemView.viewAllChild.visibility = View.GONE
            }else{
                itemView.viewAllChild.visibility = View.VISIBLE
            }

            if (item.isComplate){
                itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_check)
            }else{
                itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_un_check)
            }

            // Set again on every bind, so the listener works on this row's current reminder. The
            // icon and flag change before onComplete runs, so the row shows the new state without
            // waiting for a new list.
            itemView.ivCompleteAll.setOnClickListener {
                if (item.isComplate){
                    itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_un_check)
                    item.isComplate = false
                }else{
                    item.isComplate = true
                    itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_check)
                }
                onComplete(item)
            }

            // Overdue reminders show their time in red
            if (item.time.getMillis() < System.currentTimeMillis()){
                itemView.tvTimeAll.alpha = 1.0f
                itemView.tvTimeAll.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
            }else{
                itemView.tvTimeAll.alpha = 0.6f
                itemView.tvTimeAll.setTextColor(timeColors)
            }

            itemView.swipe.showMode = SwipeLayout.ShowMode.PullOut
            // Pulling from the right edge reveals the bottom_wraper view that holds the detail and
            // delete actions
            itemView.swipe.addDrag(SwipeLayout.DragEdge.Right, itemView.swipe.findViewById(R.id.bottom_wraper))
            itemView.tvDetailAll.setOnClickListener {
                onDetail(item)
            }
            itemView.tvDeleteAll.setOnClickListener {
                onDelete(item)
            }

            // A recycled row would gain one more listener on each bind, so old listeners are
            // cleared first; the listener added here has empty methods
            itemView.swipe.removeAllSwipeListener()
            itemView.swipe.addSwipeListener(object : SwipeLayout.SwipeListener{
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

        @RequiresApi(Build.VERSION_CODES.O)
        fun getDay(item: Reminder): String{
            // Today, yesterday, tomorrow and the day after are checked in that order and shown as
            // named days; any other date is written out with weekday, day, month name and year
            val format = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")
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
                    format.format(item.time)
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun getHour(item: Reminder): String{
            // Single digits get a leading zero: hour 7 gives "07", while hour 14 stays "14"
            return if (item.time.hour.toString().length == 1){
                "0" + item.time.hour.toString()
            }else{
                item.time.hour.toString()
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun getMinute(item: Reminder): String{
            // Padded the same way as the hour, so minute 5 gives "05"
            return if (item.time.minute.toString().length == 1){
                "0" + item.time.minute.toString()
            }else{
                item.time.minute.toString()
            }
        }

        fun getRepeat(item: Reminder): String{
            // Compares the resolved strings, so any recurrence whose text matches the "never"
            // string adds nothing; any other recurrence appends ", " and its text
            return if (context.getString(item.recurrence.displayString) != context.getString(R.string.never)){
                ", ${context.getString(item.recurrence.displayString)}"
            }else{
                ""
            }
        }
    }
}
