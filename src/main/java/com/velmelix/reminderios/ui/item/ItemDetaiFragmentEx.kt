/*
 * Extension functions on ItemDetaiFragment that fill one category's reminder screen, wire its back
 * buttons and popup menus, and reapply the completed-reminder filter and sort orders. initData
 * reads the category id, name and color from the arguments, builds AdapterItemDetail and observes
 * the category's reminders. Each emission replaces the shared list field and submits either all
 * reminders or only incomplete ones, depending on PrefUtils.isCompleteItem. The menu handlers read
 * that same list, so they only see what the observer last stored. A chosen sort is submitted as a
 * new copy and is not remembered, so the next emission resubmits reminders in the order they
 * arrive.
 */
package com.velmelix.reminderios.ui.item

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewMedium
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.detail.DetailAllFragment

fun ItemDetaiFragment.initData() {
    // A missing "id" argument falls back to category 0.
    idCategory = arguments?.getInt("id") ?: 0
    nameCategory = arguments?.getString("name").toString()
    // The "color" argument must be a string Color.parseColor accepts, such as "#FF3B30"; any other
    // value makes the setTextColor call below throw.
    color = arguments?.getString("color").toString()
    requireView().findViewById<TextViewSemiBold>(R.id.tvItemCategory).text = nameCategory
    requireView().findViewById<TextViewSemiBold>(R.id.tvItemCategory).setTextColor(
        ColorStateList.valueOf(Color.parseColor(color))
    )
    context?.let {
        // The adapter is only built while a context is attached; if it stays null, every later
        // adapterItemDetail?. call does nothing.
        adapterItemDetail = AdapterItemDetail(
            it, color,
            onDetail = { data ->
                DetailAllFragment.create(data) { reminder ->
                    reminderViewModel?.updateReminder(reminder)
                }
                    .show(
                        parentFragmentManager, "DetailAllFragment"
                    )
            },
            onDelete = {
                reminderViewModel?.deleteReminder(it)
            },
            onComplete = {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The completed state is saved 1500 ms after the tap on the main looper, so
                    // the observer re-filters the list only after that delay.
                    reminderViewModel?.updateReminder(it)
                }, 1500)
            }
        )
    }
    requireView().findViewById<RecyclerView>(R.id.rvItemReminder).apply {
        layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        this.adapter = adapterItemDetail
    }
    reminderViewModel?.getAllReminderById(idCategory)
    // The observer is bound to viewLifecycleOwner, so it stops when the fragment's view is
    // destroyed.
    reminderViewModel?.getAllReminderById(idCategory)?.observe(viewLifecycleOwner, {
        // list always holds the full, unfiltered set from the last emission; menu actions filter
        // and sort copies of it and never change it.
        list.clear()
        list.addAll(it)
        // With the preference off, only reminders whose isComplate is false are shown; for
        // example, 3 stored reminders with 1 complete show as 2.
        if (!PrefUtils.isCompleteItem(requireContext())) {
            val mList = ArrayList<Reminder>()
            for (reminder in list) {
                if (!reminder.isComplate) {
                    mList.add(reminder)
                }
            }
            Log.d("x123", mList.toString())
            adapterItemDetail?.submitList(mList)
        } else {
            adapterItemDetail?.submitList(list)
        }
        adapterItemDetail?.notifyDataSetChanged()
    })
}

/**
 * Both the back icon and the back label pop the navigation back stack.
 */
fun ItemDetaiFragment.listener() {
    requireView().findViewById<ImageView>(R.id.ivBackItemDetail).setOnClickListener {
        findNavController().popBackStack()
    }
    requireView().findViewById<TextViewMedium>(R.id.tvBackItemDetail).setOnClickListener {
        findNavController().popBackStack()
    }
    requireView().findViewById<ImageView>(R.id.btnMoreMenuItemDetail).setOnClickListener {
        moreMenu()
    }
}


/**
 * Opens the overflow menu anchored to btnMoreMenuItemDetail; choices are sent to setOnClickMenu.
 */
@SuppressLint("RestrictedApi")
fun ItemDetaiFragment.moreMenu() {
    context?.let {
        val popupMenu =
            PopupMenu(
                it, requireView().findViewById(R.id.btnMoreMenuItemDetail),
                Gravity.END, 0, R.style.MyPopupMenu
            )
        popupMenu.inflate(R.menu.menu_item)
        popupMenu.setOnMenuItemClickListener { setOnClickMenu(it.itemId);true }
        // getItem(1) relies on the second entry of menu_item being the completed toggle; its label
        // and icon offer the opposite of the current preference.
        popupMenu.menu.getItem(1).title = if (PrefUtils.isCompleteItem(it))
            getString(R.string.hide_completed_reminder) else getString(R.string.show_completed_reminder)
        if (PrefUtils.isCompleteItem(it)) {
            popupMenu.menu.getItem(1).setIcon(R.drawable.ic_complete_hide)
        } else {
            popupMenu.menu.getItem(1).setIcon(R.drawable.ic_eye_on)
        }
        // MenuPopupHelper wraps the same menu so setForceShowIcon can show item icons, which
        // PopupMenu does not show by itself.
        @Suppress("RestrictedApi")
        val menuPopupHelper = MenuPopupHelper(
            requireActivity(), popupMenu.menu as MenuBuilder,
            requireView().findViewById(R.id.btnMoreMenuItemDetail)
        )
        menuPopupHelper.setForceShowIcon(true)
        menuPopupHelper.show()
    }
}

/**
 * Sort submenu, opened from the menuSort entry and anchored to the same button; choices go to
 * setOnClickMenuSort.
 */
@SuppressLint("RestrictedApi")
fun ItemDetaiFragment.moreMenuSort() {
    context?.let {
        val popupMenu =
            PopupMenu(
                it, requireView().findViewById(R.id.btnMoreMenuItemDetail),
                Gravity.END, 0, R.style.MyPopupMenu
            )
        popupMenu.inflate(R.menu.menu_sort)
        popupMenu.setOnMenuItemClickListener { setOnClickMenuSort(it.itemId);true }
        @Suppress("RestrictedApi")
        val menuPopupHelper = MenuPopupHelper(
            requireActivity(), popupMenu.menu as MenuBuilder,
            requireView().findViewById(R.id.btnMoreMenuItemDetail)
        )
        menuPopupHelper.setForceShowIcon(true)
        menuPopupHelper.show()
    }
}

fun ItemDetaiFragment.setOnClickMenu(itemId: Int) {
    when (itemId) {
        R.id.menuComplete -> {
            // The preference is flipped first, and the lines below read the new value to choose
            // the list to submit.
            context?.let { PrefUtils.setCompleteItem(!PrefUtils.isCompleteItem(it), it) }
            if (!PrefUtils.isCompleteItem(requireContext())) {
                val mList = ArrayList<Reminder>()
                for (reminder in list) {
                    if (!reminder.isComplate) {
                        mList.add(reminder)
                    }
                }
                adapterItemDetail?.submitList(mList)
            } else {
                adapterItemDetail?.submitList(list)
            }
            adapterItemDetail?.notifyDataSetChanged()
        }
        R.id.menuSort -> moreMenuSort()
        // Deletes the category and then every reminder currently held in list, one call each,
        // before leaving the screen.
        R.id.menuDelete -> {
            categoryViewModel?.deleteCategoryById(idCategory)
            for (reminder in list) {
                reminderViewModel?.deleteReminder(reminder)
            }
            findNavController().popBackStack()
        }
    }
}

/**
 * Every branch submits a new sorted copy of list, filtered first when completed reminders are
 * hidden, and leaves list itself unchanged.
 */
fun ItemDetaiFragment.setOnClickMenuSort(itemId: Int) {
    when (itemId) {
        R.id.sortMaturity -> {
            // Completed reminders are dropped before sorting while this list's isCompleteItem
            // preference hides them.
            if (!PrefUtils.isCompleteItem(requireContext())) {
                val mList = ArrayList<Reminder>()
                for (reminder in list) {
                    if (!reminder.isComplate) {
                        mList.add(reminder)
                    }
                }
                val mList2 = ArrayList<Reminder>()
                // Descending by getMillis puts the latest time first; times of 09:00 and 17:00 on
                // one day show 17:00 first.
                mList2.addAll(mList.sortedByDescending {
                    it.time.getMillis()
                })
                adapterItemDetail?.submitList(mList2)
                adapterItemDetail?.notifyDataSetChanged()
            } else {
                val mList2 = ArrayList<Reminder>()
                mList2.addAll(list.sortedByDescending {
                    it.time.getMillis()
                })
                adapterItemDetail?.submitList(mList2)
                adapterItemDetail?.notifyDataSetChanged()
            }
        }
        R.id.sortPriority -> {
            if (!PrefUtils.isCompleteItem(requireContext())) {
                val mList = ArrayList<Reminder>()
                for (reminder in list) {
                    if (!reminder.isComplate) {
                        mList.add(reminder)
                    }
                }
                val mList2 = ArrayList<Reminder>()
                // Higher priority values come first; equal priorities keep their order from list,
                // because Kotlin's sort is stable.
                mList2.addAll(mList.sortedByDescending {
                    it.priority
                })
                adapterItemDetail?.submitList(mList2)
                adapterItemDetail?.notifyDataSetChanged()
            } else {
                val mList2 = ArrayList<Reminder>()
                mList2.addAll(list.sortedByDescending {
                    it.priority
                })
                adapterItemDetail?.submitList(mList2)
                adapterItemDetail?.notifyDataSetChanged()
            }
        }
        R.id.sortTitle -> {
            if (!PrefUtils.isCompleteItem(requireContext())) {
                val mList = ArrayList<Reminder>()
                for (reminder in list) {
                    if (!reminder.isComplate) {
                        mList.add(reminder)
                    }
                }
                val mList2 = ArrayList<Reminder>()
                // Titles use String's natural ordering, which is case-sensitive, so "Zebra" sorts
                // before "apple".
                mList2.addAll(mList.sortedBy {
                    it.title
                })
                adapterItemDetail?.submitList(mList2)
                adapterItemDetail?.notifyDataSetChanged()
            } else {
                val mList2 = ArrayList<Reminder>()
                mList2.addAll(list.sortedBy {
                    it.title
                })
                adapterItemDetail?.submitList(mList2)
                adapterItemDetail?.notifyDataSetChanged()
            }
        }
    }
}
