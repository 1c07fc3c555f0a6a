package com.velmelix.reminderios.ui.today

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.detail.DetailAllFragment
import com.velmelix.reminderios.ui.today.adapter.AdapterToday

/**
 * Builds the adapter and binds it to the list, then observes all reminders. Each emission rebuilds
 * the shared `list` with today's reminders and submits either every one of them or only the
 * incomplete ones, depending on the completed-visibility preference.
 */
fun TodayFragment.initData() {
    context?.let {
        // The three callbacks open the detail dialog and save its edited reminder, delete a
        // reminder, and save a changed reminder. If context is null the adapter is never created
        // and the RecyclerView gets a null adapter.
        adapterToday = AdapterToday(it,{ reminder->
            DetailAllFragment.create(reminder) {
                reminderViewModel?.updateReminder(it)
            }.show(parentFragmentManager,"DetailAllFragment")
        },{ reminder->
            reminderViewModel?.deleteReminder(reminder)
        },{ reminder ->

            Handler(Looper.getMainLooper()).postDelayed({

                reminderViewModel?.updateReminder(reminder)
            },1500)
        })
    }
    val rvTodayReminder = requireView().findViewById<RecyclerView>(R.id.rvTodayReminder)
    rvTodayReminder.layoutManager = LinearLayoutManager(rvTodayReminder.context, RecyclerView.VERTICAL, false)
    rvTodayReminder.adapter = adapterToday

    reminderViewModel?.getAllReminder()
    reminderViewModel?.getAllReminder()?.observe(viewLifecycleOwner,{ allReminders ->
        list.clear()
        // `list` is cleared and refilled on every emission, so it always holds only reminders
        // whose time passes isToday, in the order the view model delivered them.
        for (item in allReminders){
            if (item.time.isToday()){
                list.add(item)
            }
        }
        val remindNotComplete = list.filter { !it.isComplate }
        Log.d("dat1236",remindNotComplete.toString())
        // The preference decides the visible set: false shows only incomplete reminders, true
        // shows all. For example, with three reminders today and one complete, two rows show when
        // it is false and three when it is true.
        if (!context?.let { PrefUtils.isCompleteToday(it) }!! ){
            adapterToday?.submitList(remindNotComplete)
        }else{
            adapterToday?.submitList(list)
        }
        adapterToday?.notifyDataSetChanged()
    })
}

/**
 * Wires the header controls; both the back icon and the back text call backWithAd.
 */
fun TodayFragment.listener(){
    requireView().findViewById<ImageView>(R.id.btnMoreMenuToday).setOnClickListener {
        moreMenu()
    }
    requireView().findViewById<ImageView>(R.id.ivBackToday).setOnClickListener {
        backWithAd()
    }
    requireView().findViewById<TextViewMedium>(R.id.tvBackToday).setOnClickListener {
        backWithAd()
    }
}

/**
 * Shows the overflow menu anchored to the more button, with item 0 labelled and iconed from the
 * current preference. When completed reminders are shown it offers to hide them, and otherwise it
 * offers to show them.
 */
fun TodayFragment.moreMenu() {
    val context = this.context ?: return
    val btnMoreMenuToday = requireView().findViewById<ImageView>(R.id.btnMoreMenuToday)
    val popup = PopupMenu(context, btnMoreMenuToday, Gravity.END, 0, R.style.MyPopupMenu)
    popup.inflate(R.menu.menu_today)
    popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item: MenuItem ->
        setOnClickMenu(item.itemId)
        true
    })
    // Position 0 of menu_today is treated as the completed-visibility toggle, so reordering that
    // menu resource would relabel the wrong item.
    popup.menu.getItem(0).title = if (PrefUtils.isCompleteToday(context)) getString(R.string.hide_completed_reminder)
    else getString(R.string.show_completed_reminder)
    if (PrefUtils.isCompleteToday(context)){
        popup.menu.getItem(0).setIcon(R.drawable.ic_complete_hide)
    }else {
        popup.menu.getItem(0).setIcon(R.drawable.ic_eye_on)
    }
    // The popup's MenuBuilder is displayed through MenuPopupHelper instead of popup.show() so that
    // setForceShowIcon can make the item icons visible.
    val menuHelper = MenuPopupHelper(requireActivity(), (popup.menu as MenuBuilder), requireView().findViewById<ImageView>(R.id.btnMoreMenuToday))
    menuHelper.setForceShowIcon(true)
    menuHelper.show()
}
/**
 * Opened from the menuSort item, this second popup uses the same anchor and display path as
 * moreMenu but inflates menu_sort and routes clicks to setOnClickMenuSort.
 */
fun TodayFragment.moreMenuSort() {
    val context = this.context ?: return
    val btnMoreMenuToday = requireView().findViewById<ImageView>(R.id.btnMoreMenuToday)
    val popup = PopupMenu(context, btnMoreMenuToday, Gravity.END, 0, R.style.MyPopupMenu)
    popup.inflate(R.menu.menu_sort)
    popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item: MenuItem ->
        setOnClickMenuSort(item.itemId)
        true
    })

    val menuHelper = MenuPopupHelper(requireActivity(), (popup.menu as MenuBuilder), requireView().findViewById<ImageView>(R.id.btnMoreMenuToday))
    menuHelper.setForceShowIcon(true)
    menuHelper.show()
}

fun TodayFragment.setOnClickMenu(id: Int) {
    when(id) {
        R.id.menuComplete -> {
            // The preference is flipped first and then read back, so the branch below sees the new
            // value. For example, true becomes false, and then only incomplete reminders are
            // submitted.
            context?.let { PrefUtils.setCompleteToday(!PrefUtils.isCompleteToday(it), it) }
            if (!context?.let { PrefUtils.isCompleteToday(it) }!! ){
                val removeComplete = list.filter { !it.isComplate  }
                adapterToday?.submitList(removeComplete)
            }else{
                adapterToday?.submitList(list)
            }
            adapterToday?.notifyDataSetChanged()
        }
        R.id.menuSort -> {
            moreMenuSort()
        }
    }
}
/**
 * Each sort applies the same hide or show filter as initData and then submits a sorted copy.
 * `list` itself stays in delivery order, so the next LiveData emission in initData replaces the
 * sorted view.
 */
fun TodayFragment.setOnClickMenuSort(id: Int) {
    when(id) {
        R.id.sortMaturity -> {
            if (!context?.let { PrefUtils.isCompleteToday(it) }!! ){
                val removeComplete = list.filter { !it.isComplate  }
                adapterToday?.submitList(removeComplete.sortedWith(object : java.util.Comparator<com.velmelix.reminderios.`object`.Reminder> {
                    override fun compare(p0: com.velmelix.reminderios.`object`.Reminder?, p1: com.velmelix.reminderios.`object`.Reminder?): Int {
                        // Comparing p1 against p0 gives descending time, so a 17:00 reminder is
                        // listed before a 09:00 one.
                        return (p1?.time!!.getMillis()).compareTo(p0?.time!!.getMillis())
                    }
                }))
            }else{
                adapterToday?.submitList(list.sortedWith(object : java.util.Comparator<com.velmelix.reminderios.`object`.Reminder> {
                    override fun compare(p0: com.velmelix.reminderios.`object`.Reminder?, p1: com.velmelix.reminderios.`object`.Reminder?): Int {
                        return (p1?.time!!.getMillis()).compareTo(p0?.time!!.getMillis())
                    }
                }))
            }
            adapterToday?.notifyDataSetChanged()
        }
        R.id.sortPriority -> {
            if (!context?.let { PrefUtils.isCompleteToday(it) }!! ){
                val removeComplete = list.filter { !it.isComplate  }
                adapterToday?.submitList(removeComplete.sortedWith(object : java.util.Comparator<com.velmelix.reminderios.`object`.Reminder> {
                    override fun compare(p0: com.velmelix.reminderios.`object`.Reminder?, p1: com.velmelix.reminderios.`object`.Reminder?): Int {
                        // Same reversed comparison on priority, so higher priority values come
                        // first.
                        return (p1?.priority!!).compareTo(p0?.priority!!)
                    }
                }))
            }else{
                adapterToday?.submitList(list.sortedWith(object : java.util.Comparator<com.velmelix.reminderios.`object`.Reminder> {
                    override fun compare(p0: com.velmelix.reminderios.`object`.Reminder?, p1: com.velmelix.reminderios.`object`.Reminder?): Int {
                        return (p1?.priority!!).compareTo(p0?.priority!!)
                    }
                }))
            }
            adapterToday?.notifyDataSetChanged()
        }
        R.id.sortTitle -> {
            if (!context?.let { PrefUtils.isCompleteToday(it) }!! ){
                val removeComplete = list.filter { !it.isComplate  }
                adapterToday?.submitList(removeComplete.sortedWith(object : java.util.Comparator<com.velmelix.reminderios.`object`.Reminder> {
                    override fun compare(p0: com.velmelix.reminderios.`object`.Reminder?, p1: com.velmelix.reminderios.`object`.Reminder?): Int {
                        // Titles are ascending here, unlike the two sorts above; compareValues
                        // orders a null title before any non-null one.
                        return compareValues(p0?.title, p1?.title)
                    }
                }))
            }else{
                adapterToday?.submitList(list.sortedWith(object : java.util.Comparator<com.velmelix.reminderios.`object`.Reminder> {
                    override fun compare(p0: com.velmelix.reminderios.`object`.Reminder?, p1: com.velmelix.reminderios.`object`.Reminder?): Int {
                        return compareValues(p0?.title, p1?.title)
                    }
                }))
            }
            adapterToday?.notifyDataSetChanged()
        }
    }

}
