/*
 * Extension functions that fill and wire up AllReminderFragment; its initView calls initData, then
 * listener. initData watches the reminder LiveData and builds AdapterParentAll, giving it
 * callbacks that update or delete through reminderViewModel. initItem attaches that adapter and
 * feeds it categories. The overflow menu flips a PrefUtils flag that controls completed reminders.
 */
package com.velmelix.reminderios.ui.all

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
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.all.adapter.AdapterParentAll
import com.velmelix.reminderios.ui.detail.DetailAllFragment

fun AllReminderFragment.initData() {
    reminderViewModel?.getAllReminder()
    reminderViewModel?.getAllReminder()?.observe(viewLifecycleOwner) {
        // The adapter is built only on the first emission (listReminder still empty) or on the
        // first one after a detail-dialog save. Other emissions only refresh listReminder, and the
        // adapter keeps its own copy in lst.
        if (listReminder.isEmpty() || checkUpdate) {
            val lst = it.toMutableList()
            // Sets checkUpdate before the update, so the emission the update causes rebuilds the
            // adapter with fresh data.
            val openDialogUpdate: (Reminder) -> Unit = { reminder ->
                DetailAllFragment.create(
                    reminder = reminder,
                    onClickAdd = {
                        checkUpdate = true
                        reminderViewModel?.updateReminder(it)
                    }
                ).show(
                    parentFragmentManager,
                    "DetailAllFragment"
                )
            }
            // Passed as the adapter's delete callback.
            val deleteReminder: (Reminder) -> Unit = { reminder ->
                reminderViewModel?.deleteReminder(reminder)
            }
            // Passed to the adapter as its fourth positional argument.
            val updateComplete: (Reminder) -> Unit = { reminder ->
                reminderViewModel?.updateReminder(reminder)
            }
            adapterParentAll =
                AdapterParentAll(lst, onDetail = openDialogUpdate, onDelete = deleteReminder, updateComplete)
            // Attaches the new adapter to the RecyclerView and starts its category feed.
            initItem()
            // Cleared here so that later emissions only refresh listReminder.
            checkUpdate = false
        }
        // Example: if the first emission is an empty list, listReminder stays empty, so the next
        // emission builds the adapter again.
        listReminder.clear()
        listReminder.addAll(it.toMutableList())
    }
}

fun AllReminderFragment.initItem() {
    requireView().findViewById<RecyclerView>(R.id.rvAllReminder).let {
        it.layoutManager = LinearLayoutManager(
            it.context, RecyclerView.VERTICAL, false
        )
        it.adapter = adapterParentAll
        categoryViewModel?.getAllCategory()
        // The adapter gets reminders through its constructor and categories through submitList.
        // Each category emission replaces what it shows.
        categoryViewModel?.getAllCategory()?.observe(viewLifecycleOwner) { list ->
            adapterParentAll?.submitList(list)
        }
    }
}

fun AllReminderFragment.listener() {
    requireView().findViewById<ImageView>(R.id.ivBackAll).setOnClickListener {
        backWithAd()
    }
    requireView().findViewById<TextViewMedium>(R.id.tvBackAll).setOnClickListener {
        backWithAd()
    }
    requireView().findViewById<ImageView>(R.id.btnMoreMenuAll).setOnClickListener {
        moreMenu()
    }
}

fun AllReminderFragment.moreMenu() {
    context?.let { context ->
        val popupMenu = PopupMenu(
            context, requireView().findViewById(R.id.btnMoreMenuAll), Gravity.END, 0, R.style.MyPopupMenu
        )
        popupMenu.inflate(R.menu.menu_all)
        popupMenu.setOnMenuItemClickListener {
            setOnClickMenu(it.itemId)
            true
        }
        // The first item's title and icon reflect the current flag: while it is true, the item
        // offers to hide completed reminders.
        popupMenu.menu.getItem(0).title = if (PrefUtils.isComplete(context)) {
            getString(R.string.hide_completed_reminder)
        } else {
            getString(R.string.show_completed_reminder)
        }
        if (PrefUtils.isComplete(context)) {
            popupMenu.menu.getItem(0).setIcon(R.drawable.ic_complete_hide)
        } else {
            popupMenu.menu.getItem(0).setIcon(R.drawable.ic_eye_on)
        }
        // Shown through MenuPopupHelper so that setForceShowIcon can display the item icons,
        // anchored to the same button.
        val menuHelper = MenuPopupHelper(activity!!, popupMenu.menu as MenuBuilder, requireView().findViewById(R.id.btnMoreMenuAll))
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }
}

fun AllReminderFragment.setOnClickMenu(itemId: Int) {
    when (itemId) {
        R.id.menuComplete -> {
            context?.let {
                // Flips the stored flag each time it is tapped. notifyDataSetChanged then rebinds
                // every row, because the adapter is not handed the new value.
                PrefUtils.setComplete(!PrefUtils.isComplete(it), it)
            }
            adapterParentAll?.notifyDataSetChanged()
        }
    }
}
