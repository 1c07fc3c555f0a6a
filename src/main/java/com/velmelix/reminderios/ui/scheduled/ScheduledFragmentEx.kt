/*
 * Builds the scheduled screen from reminders that reminderViewModel supplies as observable data.
 * Each emission can rebuild a day-label set and a new AdapterParentSchedule, and the adapter's
 * callbacks send edits, deletes and completions back to the view model. A popup menu switches the
 * stored "show completed" preference and redraws the list. getDay turns each reminder time into a
 * relative label or a full date.
 */
package com.velmelix.reminderios.ui.scheduled

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.isAfterTomorrow
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.isTomorrow
import com.velmelix.reminderios.common.isYesterday
import com.velmelix.reminderios.ui.detail.DetailAllFragment
import com.velmelix.reminderios.ui.scheduled.adapter.AdapterParentSchedule
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun ScheduledFragment.initData() {
    // The observer is tied to viewLifecycleOwner. It rebuilds when nothing has been loaded yet or
    // after a detail update. An empty list leaves listTime empty, so each emission rebuilds until
    // reminders exist.
    reminderViewModel?.getAllReminder()?.observe(viewLifecycleOwner) { list ->
        if (listTime.isEmpty() || checkUpdate) {
            // Both are cleared so labels from an earlier build don't pile up.
            listTime.clear()
            hashSet.clear()
            list.forEach { listTime.add(it.time) }
            // The labels follow the list order, not a sorted order. For reminders due today, today
            // and then tomorrow, the result is the today label followed by the tomorrow label.
            listTime.forEach { day ->
                context?.let { ctx ->
                    if (!hashSet.contains(getDay(day, ctx))) hashSet.add(
                        getDay(day, ctx)
                    )
                }
            }
            val view = requireView()
            adapterParentSchedule = AdapterParentSchedule(hashSet.toMutableList(),
                list.toMutableList(),
                onDetail = {
                    DetailAllFragment.create(it) { updatedReminder ->
                        checkUpdate = true
                        reminderViewModel?.updateReminder(updatedReminder)
                    }
                        .show(parentFragmentManager, "DetailAllFragment")
                },
                onDelete = { reminderViewModel?.deleteReminder(it) },
                onComplete = { reminderViewModel?.updateReminder(it) }
            )
            val rv: RecyclerView = view.findViewById(R.id.rvScheduledReminder)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapterParentSchedule
        }
    }
}

fun ScheduledFragment.listener(){
    val view = requireView()
    view.findViewById<ImageView>(R.id.btnMoreMenuScheduled).setOnClickListener {
        moreMenu()
    }
    view.findViewById<ImageView>(R.id.ivBackScheduled).setOnClickListener {
        backWithAd()
    }
    view.findViewById<TextViewMedium>(R.id.tvBackScheduled).setOnClickListener {
        backWithAd()
    }
}
/**
 * The suppression covers MenuBuilder and MenuPopupHelper, which are restricted library classes.
 */
@SuppressLint("RestrictedApi")
fun ScheduledFragment.moreMenu() {
    context?.let { ctx ->
        val view = requireView()
        val popup = PopupMenu(
            ctx,
            view.findViewById(R.id.btnMoreMenuScheduled),
            Gravity.END,
            0,
            R.style.MyPopupMenu
        )
        popup.inflate(R.menu.menu_all)
        popup.setOnMenuItemClickListener { item ->
            setOnClickMenu(item.itemId)
            true
        }
        // Item 0 is treated as the completed toggle. Its text offers to hide completed reminders
        // while they are shown, and to show them otherwise.
        popup.menu.getItem(0)
            .setTitle(if (PrefUtils.isCompleteSchedule(ctx)) getString(R.string.hide_completed_reminder) else getString(
                R.string.show_completed_reminder
            ))
        if (PrefUtils.isCompleteSchedule(ctx)) {
            popup.menu.getItem(0).setIcon(R.drawable.ic_complete_hide)
        } else {
            popup.menu.getItem(0).setIcon(R.drawable.ic_eye_on)
        }
        // The menu opens through MenuPopupHelper so its icons are forced visible. popup.show is
        // never called.
        val menuHelper = MenuPopupHelper(
            activity!!,
            popup.menu as MenuBuilder,
            view.findViewById(R.id.btnMoreMenuScheduled)
        )
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }
}

fun ScheduledFragment.setOnClickMenu(itemId: Int) {
    when (itemId) {
        R.id.menuComplete -> {
            // The stored flag is flipped before notifyDataSetChanged so the rows redraw with the
            // new value.
            context?.let { PrefUtils.setCompleteSchedule(!PrefUtils.isCompleteSchedule(it), it) }
            adapterParentSchedule?.notifyDataSetChanged()
            return
        }
    }
}

fun ScheduledFragment.getDay(item: LocalDateTime, context: Context): String {
    // The pattern gives the full weekday, a two-digit day, the full month name and a four-digit
    // year. The names use the default locale.
    val fullDateFormatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")

    // The first match wins. Dates outside yesterday to the day after tomorrow get the full
    // formatted date.
    return when {
        item.isToday() -> context.getString(R.string.today)
        item.isYesterday() -> context.getString(R.string.yesterday)
        item.isTomorrow() -> context.getString(R.string.tomorrow)
        item.isAfterTomorrow() -> context.getString(R.string.day_after_tomorrow)
        else -> fullDateFormatter.format(item)
    }
}
