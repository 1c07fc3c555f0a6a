/*
 * Lists reminders in a RecyclerView, one swipeable row each, built from the
 * item_child_category_all layout. The ListAdapter diffs submitted lists with
 * AdapterChildAllDiffUtilCallBack. onCreateViewHolder inflates a TodayHolder, and onBindViewHolder
 * hands it a reminder and its position. bind fills in the title and note, builds a time line from
 * getDay, getHour, getMinute and getRepeat, marks overdue times in red, and wires the row's
 * buttons to the onDetail, onDelete and onComplete callbacks passed to the constructor. Each row's
 * divider depends on the list size, so every change to the list rebinds all rows.
 */
package com.velmelix.reminderios.ui.today.adapter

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
import com.google.android.gms.dynamic.pO.MFAVCQsiFMG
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

class AdapterToday(
    val context: Context,
    val onDetail: (Reminder) -> Unit,
    val onDelete: (Reminder) -> Unit,
    val onComplete: (Reminder) -> Unit
) :  ListAdapter<Reminder, RecyclerView.ViewHolder>(AdapterChildAllDiffUtilCallBack()){



     inner class TodayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         // The layout's time colours, given back when a recycled row shows a reminder not yet due
         private val timeColors = itemView.tvTimeAll.textColors

         fun bind(item: Reminder, position: Int) {



             itemView.tvTitleAll.text = item.title
             itemView.tvNoteAll.text = item.note
             // The result is the day text, then ", 09:05", then any repeat suffix; an hour of 9
             // and a minute of 5 come out as "09" and "05".
             itemView.tvTimeAll.text = getDay(item) + "," + " " + getHour(item) + ":" + getMinute(item) + getRepeat(item)

             // Only the last row of a list with more than one row hides its divider: with three
             // reminders, position 2 gets GONE, while a single reminder at position 0 keeps its
             // divider.
             if (position == currentList.size - 1 && position != 0) {
                 itemView.viewAllChild.visibility = View.GONE
             } else {
                 itemView.viewAllChild.visibility = View.VISIBLE
             }
             // The icon is set on every bind because a recycled row may still show the previous
             // reminder's state.
             if (item.isComplate) {
                 itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_check)
                 // The tint is applied after setImageResource, since that call replaces the
                 // drawable being tinted.
                 DrawableCompat.setTint(itemView.ivCompleteAll.drawable, Color.parseColor("#007CFB"))

             } else {
                 itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_un_check)

             }

             // Flips the flag on the bound Reminder itself and redraws the icon at once, without
             // waiting for a new list, then passes the changed item to onComplete.
             itemView.ivCompleteAll.setOnClickListener {
                 if (item.isComplate) {
                     itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_un_check)
                     item.isComplate = false
                 } else {
                     item.isComplate = true
                     itemView.ivCompleteAll.setImageResource(R.drawable.ic_radio_check)
                     DrawableCompat.setTint(itemView.ivCompleteAll.drawable, Color.parseColor("#007CFB"))

                 }
                 onComplete.invoke(item)
             }

             // Compares the reminder's time as epoch millis with the current time. A past time is
             // overdue and shown red at full opacity. Both branches set colour and alpha, so a
             // reused row never keeps the other state.
             if (item.time.getMillis() < System.currentTimeMillis()) {
                 itemView.tvTimeAll.alpha = 1.0f
                 itemView.tvTimeAll.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
             } else {
                 itemView.tvTimeAll.alpha = 0.6f
                 itemView.tvTimeAll.setTextColor(timeColors)
             }
             itemView.swipe.showMode = SwipeLayout.ShowMode.PullOut
             // The bottom_wraper view is the one revealed at the right edge when the row is
             // swiped.
             itemView.swipe.addDrag(
                 SwipeLayout.DragEdge.Right,
                 itemView.swipe.findViewById(R.id.bottom_wraper)
             )
             itemView.tvDetailAll.setOnClickListener {
                 onDetail(item)
             }

             itemView.tvDeleteAll.setOnClickListener {
                 onDelete(item)
             }

             // Clearing the listeners first keeps a recycled row from collecting one more listener
             // on each bind.
             itemView.swipe.removeAllSwipeListener()
             itemView.swipe.addSwipeListener(object : SwipeLayout.SwipeListener {
                 override fun onClose(layout: SwipeLayout) {
                 }

                 override fun onStartOpen(layout: SwipeLayout) {
                 }

                 override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                 }

                 override fun onOpen(layout: SwipeLayout) {

                 }

                 override fun onStartClose(layout: SwipeLayout) {

                 }

                 override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                 }

             })

         }

         fun getDay(item: Reminder):String{
             // The checks run in order, so the first matching relative day wins. Dates before
             // yesterday or after the day after tomorrow fall back to a full date from this
             // formatter.
             val formatterDate: DateTimeFormatter = DateTimeFormatter.ofPattern(MFAVCQsiFMG.fullDatePattern)
             val today = item.time.isToday()
             val yesterday = item.time.isYesterday()
             val tomorrow = item.time.isTomorrow()
             val afterTomorrow = item.time.isAfterTomorrow()
             return when {
                 today -> {
                     context.getString(R.string.today)
                 }
                 yesterday -> {
                     context.getString(R.string.yesterday)
                 }
                 tomorrow -> {
                     context.getString(R.string.tomorrow)
                 }
                 afterTomorrow -> {
                     context.getString(R.string.day_after_tomorrow)
                 }
                 else -> {
                     formatterDate.format(item.time)
                 }
             }
         }

         // Zero-padded to two digits
         fun getHour(item: Reminder): String{
             // Hours 0 to 9 have one digit and get a leading zero, while 14 stays "14".
             return if (item.time.hour.toString().length == 1){
                 "0" + item.time.hour
             }else{
                 item.time.hour.toString()
             }
         }

         // Zero-padded to two digits
         fun getMinute(item: Reminder): String{
             return if (item.time.minute.toString().length == 1){
                 "0" + item.time.minute
             }else{
                 item.time.minute.toString()
             }
         }

         // Empty when the reminder does not repeat
         fun getRepeat(item: Reminder): String{
             // Compares the resolved texts rather than resource ids, so any recurrence whose label
             // reads the same as R.string.never adds nothing.
             val repeatString = context.getString(item.recurrence.displayString)
             val neverString = context.getString(R.string.never)
             return if (repeatString != neverString){
                 ", " + repeatString
             }else{
                 ""
             }
         }
     }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TodayHolder is ever created, so this check passes for every row.
        if (holder is TodayHolder) {
            holder.bind(currentList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_child_category_all, parent, false)
        return TodayHolder(view)
    }

    // A row's divider hangs on its being last, which a diff does not bind again: every row is bound
    // once the new list is in.
    override fun onCurrentListChanged(previousList: MutableList<Reminder>, currentList: MutableList<Reminder>) {
        notifyItemRangeChanged(0, currentList.size)
    }


}
