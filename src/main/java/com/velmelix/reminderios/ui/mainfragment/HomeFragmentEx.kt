/*
 * Extension functions on HomeFragment run the home screen. They bind the group and category lists
 * to their RecyclerViews in a display mode or a drag-enabled edit mode, wire the click and back
 * handlers, run the text search, and load data from the view models. initData observes reminders,
 * and on each reminder emission it re-subscribes to groups and categories, so group sizes and
 * category counts are recomputed against the fresh listReminder. The edit toggle swaps adapters
 * through showEdit, and on leaving edit mode it writes listShortGroup and listCategory back in
 * their on-screen order. search and updateSizeGroup only read the shared lists that the observers
 * refill, so their results depend on those lists being populated first.
 */
package com.velmelix.reminderios.ui.mainfragment

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.material.circularreveal.cardview.QyJb.UcJfFYw
import com.velmelix.common.BackgroundView
import com.velmelix.common.ColorUtil
import com.velmelix.common.IconView
import com.velmelix.common.edit_text.EditTextMedium
import com.velmelix.common.text.TextViewMedium
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.base.AppController
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.darkMode
import com.velmelix.reminderios.common.hideKeyboard
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.show
import com.velmelix.reminderios.common.setPreventDoubleClickItemScaleView
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView
import com.velmelix.reminderios.common.isShowRate
import androidx.lifecycle.LiveData
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.ui.addlist.AddListFragment
import com.velmelix.reminderios.ui.detail.DetailAllFragment
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterParentSearch
import com.velmelix.reminderios.ui.newReminderFragment.NewReminderFragment
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Display mode for categories. Passing null to attachToRecyclerView detaches the touch helper that
 * initRcvEditCategory attaches, so rows can no longer be dragged. Both modes reuse the same
 * rcvCategory view and change only its adapter and touch helper.
 */
fun HomeFragment.initRcvCategory() {
    requireView().findViewById<RecyclerView>(R.id.rcvCategory)?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvCategory)?.adapter = adapterCategory
    itemTouchHelperCategory.attachToRecyclerView(null)
}

fun HomeFragment.initRcvGroup() {
    val layoutManager =
        GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // The grid has two columns, and the last group spans both only when it sits alone on
            // its row. With 3 groups, position 2 is last and even, so it gets span 2. With 4
            // groups, the last position is 3, which is odd, so it gets span 1. listGroup.size is
            // read on every call, so the rule follows the current list.
            return if (position == listGroup.size - 1 && position % 2 == 0) 2 else 1
        }
    }
    requireView().findViewById<RecyclerView>(R.id.rcvGroup).layoutManager = layoutManager
    requireView().findViewById<RecyclerView>(R.id.rcvGroup).adapter = adapterGroup
    itemTouchHelperGroup.attachToRecyclerView(null)
}

/**
 * Edit mode for categories: the same RecyclerView gets the edit adapter, and the touch helper is
 * attached so rows can be dragged.
 */
fun HomeFragment.initRcvEditCategory() {
    requireView().findViewById<RecyclerView>(R.id.rcvCategory)?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvCategory)?.adapter = adapterEditCategory
    itemTouchHelperCategory.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rcvCategory))
}

/**
 * Edit mode for groups: a single-column list over listShortGroup, which initData fills with every
 * stored group. Display mode instead shows a grid over listGroup, which holds only the active
 * ones.
 */
fun HomeFragment.initRcvShortGroup() {
    val layoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvGroup)?.layoutManager = layoutManager
    requireView().findViewById<RecyclerView>(R.id.rcvGroup)?.adapter = adapterShortGroup
    itemTouchHelperGroup.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rcvGroup))
}

fun HomeFragment.initSearch() {
    // The three callbacks open a detail dialog whose result is saved with updateReminder, delete a
    // reminder, and update a reminder. initData calls this on every reminder emission, so each
    // call replaces the previous adapter with a new one.
    adapterSerch = AdapterParentSearch({
        DetailAllFragment.create(reminder = it) { groupObj ->
            reminderViewModel?.updateReminder(groupObj)
        }.show(parentFragmentManager, "DetailAllFragment")
    }, {
        reminderViewModel?.deleteReminder(it)
    }, {
        reminderViewModel?.updateReminder(it)
    })
    val rcvSearch = requireView().findViewById<RecyclerView>(R.id.rcvSearch)
    rcvSearch.layoutManager = LinearLayoutManager(rcvSearch.context, RecyclerView.VERTICAL, false)
    rcvSearch.adapter = adapterSerch
}

fun HomeFragment.moveItemCategory(oldPos: Int, newPos: Int) {
    // Swaps the two entries, which equals a move when the positions are adjacent. Both positions
    // must be valid indices in listCategory, or swap throws IndexOutOfBoundsException.
    Collections.swap(listCategory, oldPos, newPos)
    adapterEditCategory.notifyItemMoved(oldPos, newPos)
}

fun HomeFragment.moveItemGroup(oldPos: Int, newPos: Int) {
    // Same swap-and-notify as moveItemCategory, but on listShortGroup. The new order is persisted
    // only when edit mode is left.
    Collections.swap(listShortGroup, oldPos, newPos)
    adapterShortGroup.notifyItemMoved(oldPos, newPos)
}

fun HomeFragment.updateSizeGroup() {
    // Group id 0 counts reminders that are not complete and are due today; ids 1 and 2 get the
    // full reminder count. find returns null for an id that is absent, so that group is skipped.
    // Example: 5 reminders, 2 due today and 1 of those complete, gives id 0 a size of 1 and ids 1
    // and 2 a size of 5.
    listGroup.find {
        it.id == 0
    }?.size = listReminder.filter {
        !it.isComplate && it.time.isToday()
    }.size
    listGroup.find {
        it.id == 1
    }?.size = listReminder.size
    listGroup.find {
        it.id == 2
    }?.size = listReminder.size
    // Both adapters are refreshed because initData puts the same GroupObj instances into listGroup
    // and listShortGroup.
    adapterGroup.notifyDataSetChanged()
    adapterShortGroup.notifyDataSetChanged()
}

/**
 * Order of steps: drop the category from the local list, delete it in storage, refresh both
 * category adapters, then delete its reminders.
 */
fun HomeFragment.removeCategory(category: Category) {
    listCategory.remove(category)
    categoryViewModel?.deleteCategory(category)
    adapterCategory.notifyDataSetChanged()
    adapterEditCategory.notifyDataSetChanged()
    removeReminder(category)
}

fun HomeFragment.removeReminder(category: Category) {
    // filter builds a separate list before any delete is issued, so the deletes cannot disturb the
    // iteration. Matching relies on listReminder being current.
    listReminder.filter {
        it.categoryId == category.id
    }.forEach {
        reminderViewModel?.deleteReminder(it)
    }
}

fun HomeFragment.initOnClick() {

    // Back first leaves edit mode (onFragmentBackPressed); otherwise it goes to the exit screen
    // instead of the default pop. navigate throws if the action is not valid from the current
    // destination, so that case is ignored.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
        try {
            if (isEdit) onFragmentBackPressed()
            else findNavController().navigate(R.id.action_homeFragment_to_exitFragment)
        } catch (e: Exception) {
        }
    }

    // Every keystroke in edtSearch2 stores a lowercased key and reruns search. Emptying the text
    // clears the results.
    requireView().findViewById<EditTextMedium>(R.id.edtSearch2).addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // toLowerCase uses the default locale. search lowercases titles and notes the same
            // way, so matching ignores case.
            key = s.toString().toLowerCase()
            search()
        }


    })
    // The hint and the background tint of edtSearch both take the theme's secondary text color.
    ColorUtil.instant.let { theme ->
        val color = theme.getColorTextSecondary()
        requireView().findViewById<EditTextMedium>(R.id.edtSearch)?.setHintTextColor(color)
        ViewCompat.setBackgroundTintList(requireView().findViewById<EditTextMedium>(R.id.edtSearch), ColorStateList.valueOf(color))
    }

    // Each tap flips isEdit, and taps are debounced to 1000 ms. showEdit rebinds the lists before
    // the save below runs.
    requireView().findViewById<TextViewMedium>(R.id.btnEditHome)?.setPreventDoubleClickScaleView(debounceTime = 1000) {
        isEdit = !isEdit
        showEdit(isEdit)
        if (!isEdit) {
            // Persist the new order of groups and categories after editing, on the main thread
            // where the observers change the same lists
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Groups are replaced wholesale. All are deleted, then reinserted with
                    // prioritize set to their index, so the stored order matches the screen.
                    // Example: a group dragged from third place to the top is saved with
                    // prioritize 0.
                    groupViewModel?.deleteAllGroup()
                    for (i in 0 until listShortGroup.size) {
                        listShortGroup[i].prioritize = i
                    }
                    groupViewModel?.insertListGroup(listShortGroup.toList())
                    // If every category was removed, a default category with id 0 is added back,
                    // so the loop always has at least one category to save.
                    if (listCategory.isEmpty()) {
                        listCategory.add(Category(0, "Напоминание 1", "#027AFE", 0, 0))
                    }
                    // Categories are updated one by one rather than deleted and reinserted, each
                    // with prioritize set to its index. Any exception ends the save silently.
                    for (i in 0 until listCategory.size) {
                        listCategory[i].prioritize = i
                        categoryViewModel?.updateCategory(listCategory[i])
                    }
                } catch (_: Exception) {

                }
            }
        } else {
            // Entering edit mode refreshes the short group adapter so it shows the current
            // listShortGroup.
            adapterShortGroup.notifyDataSetChanged()
        }
    }

    // Theme values -1 and 1 both show the dark_mode_on label, and any other value shows
    // dark_mode_off.
    if (PrefUtils.getTheme(requireContext()) == -1 || PrefUtils.getTheme(requireContext()) == 1) {
        requireView().findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.text = getString(R.string.dark_mode_on)
    } else {
        requireView().findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.text = getString(R.string.dark_mode_off)
    }

    requireView().findViewById<TextViewSemiBold>(R.id.btnSetting)?.setPreventDoubleClickItemScaleView(debounceTime = 500) {
        try {
            findNavController().navigate(R.id.action_homeFragment_to_settingFragment)
        } catch (e: Exception) {
        }
    }

    requireView().findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.setPreventDoubleClickScaleView(debounceTime = 1000) {
        try {
            // Toggles the stored theme between 0 and 1, and -1 is handled like 1. darkMode is set
            // to true for theme 0 and false for theme 1. The code then navigates to the settings
            // screen.
            if (PrefUtils.getTheme(requireContext()) == -1 || PrefUtils.getTheme(requireContext()) == 1) {
                AppController.instance.setThemeApp(0)
                PrefUtils.setTheme(0, requireContext())
                darkMode = true
            } else {
                AppController.instance.setThemeApp(1)
                PrefUtils.setTheme(1, requireContext())
                darkMode = false
            }
            findNavController().navigate(R.id.action_homeFragment_to_settingFragment)

        } catch (e: Exception) {
        }
    }

    requireView().findViewById<RelativeLayout>(R.id.btnNewReminder)?.setPreventDoubleClickScaleView(debounceTime = 1000) {

        // From Android 13 (TIRAMISU), POST_NOTIFICATIONS is a runtime permission, so the
        // new-reminder sheet opens only once it is granted. A refusal shows a toast, and a
        // permanent refusal opens the system notification settings instead, since the prompt will
        // not appear again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askPermission(Manifest.permission.POST_NOTIFICATIONS) {
                if (it.isAccepted()) {
                    goToNew()
                }
            }.onDeclined {
                Toast.makeText(context, getString(R.string.the_application_cannot_work_if_you_do_not_grant_this_permission), Toast.LENGTH_LONG).show()
                if (it.hasForeverDenied()) {
                    launchCustomizeNotificationsIntent()
                }
            }
        } else {
            goToNew()
        }
    }

    requireView().findViewById<TextViewMedium>(R.id.btnAddList)?.setPreventDoubleClickItemScaleView(debounceTime = 1000) {
        // When loadAd and PrefUtils.getPu are both true, the ad dialog is shown first, the
        // interstitial follows after 400 ms, and the sheet opens 110 ms later, about 510 ms in
        // total. isSafe is checked because the fragment can change state during those delays.
        if (loadAd && PrefUtils.getPu(requireContext())) {
            (activity as ReminderActivity).showADdialog()
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? ReminderActivity)?.showInter()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isSafe()) AddListFragment.create().show(parentFragmentManager, "AddListFragment")
                }, 110)
            }, 400)
        } else {
            // Without the ad path, the add-list sheet opens at once.
            AddListFragment.create().show(parentFragmentManager, "AddListFragment")
        }
    }

    requireView().findViewById<EditTextMedium>(R.id.edtSearch).setOnClickListener {
        // Tapping the search bar swaps the home layout for the search panel, focuses edtSearch2,
        // and forces the soft keyboard open.
        requireView().findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rlHome).visibility = View.GONE
        requireView().findViewById<EditTextMedium>(R.id.edtSearch2).requestFocus()
        val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(requireView().findViewById<EditTextMedium>(R.id.edtSearch2), InputMethodManager.SHOW_FORCED)
    }

    requireView().findViewById<TextViewMedium>(R.id.btnCancel).setOnClickListener {
        // Cancel restores the home layout and hides the keyboard. setText("") fires onTextChanged,
        // which empties key and reruns search. The result lists and adapters are then cleared
        // again explicitly.
        requireView().findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rlHome).visibility = View.VISIBLE
        view?.let { v -> context?.hideKeyboard(v) }
        requireView().findViewById<EditTextMedium>(R.id.edtSearch2).setText("")
        listCategorySearch.clear()
        listSearch.clear()
        adapterSerch?.submitList(ArrayList())
        adapterSerch?.setList(ArrayList())
    }
}

fun HomeFragment.launchCustomizeNotificationsIntent() {
    // ACTION_APP_NOTIFICATION_SETTINGS exists from API 26 (O), so on older versions nothing opens.
    // EXTRA_APP_PACKAGE points the settings screen at this app.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(
            Settings.EXTRA_APP_PACKAGE,
            requireContext().packageName
        )
        startActivity(intent)
    }
}

fun HomeFragment.goToNew() {
    // Same ad sequence and delays as the add-list button: 400 ms to the interstitial, then 110 ms
    // to the sheet, guarded by isSafe.
    if (loadAd && PrefUtils.getPu(requireContext())) {
        (activity as ReminderActivity).showADdialog()
        Handler(Looper.getMainLooper()).postDelayed({
            (activity as? ReminderActivity)?.showInter()
            Handler(Looper.getMainLooper()).postDelayed({
                if (isSafe()) NewReminderFragment.create().show(parentFragmentManager, "NewReminderFragment")
            }, 110)
        }, 400)
    } else {
        NewReminderFragment.create().show(parentFragmentManager, "NewReminderFragment")
    }
}

fun HomeFragment.showEdit(edit: Boolean) {
    // In edit mode, search is dimmed to 0.4 alpha and disabled so it cannot be opened mid-edit,
    // the theme and settings buttons appear, and both lists are rebound to their edit adapters.
    if (edit) {
        requireView().findViewById<TextViewMedium>(R.id.btnEditHome)?.text = getString(R.string.done)
        requireView().findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.show()
        requireView().findViewById<IconView>(R.id.bgRcvGroup)?.show()
        requireView().findViewById<IconView>(R.id.bgEdtSearch).alpha = 0.4f
        requireView().findViewById<EditTextMedium>(R.id.edtSearch).alpha = 0.4f
        requireView().findViewById<EditTextMedium>(R.id.edtSearch).isEnabled = false
        requireView().findViewById<TextViewSemiBold>(R.id.btnSetting)?.show()
        initRcvShortGroup()
        initRcvEditCategory()
    } else {
        // Leaving edit mode tries the rating dialog before restoring the display layout and
        // rebinding the display adapters.
        showRating()
        requireView().findViewById<TextViewMedium>(R.id.btnEditHome)?.text = getString(R.string.edit)
        requireView().findViewById<IconView>(R.id.bgRcvGroup)?.gone()
        requireView().findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.gone()
        requireView().findViewById<IconView>(R.id.bgEdtSearch).alpha = 1f
        requireView().findViewById<EditTextMedium>(R.id.edtSearch).alpha = 1f
        requireView().findViewById<EditTextMedium>(R.id.edtSearch).isEnabled = true
        requireView().findViewById<TextViewSemiBold>(R.id.btnSetting)?.gone()
        initRcvGroup()
        initRcvCategory()
    }
}

fun HomeFragment.showRating() {
    // The dialog is attempted only on the call where isShowRate equals 1, and only if no rating
    // has been recorded. This file only ever increments the counter, once per call, so within this
    // file it can pass 1 only once.
    if (isShowRate == 1) {
        if (!PrefUtils.getRate(requireContext())) {
            DialogLib.instance.showDialogRate(requireContext(), object : DialogNewInterface {
                override fun onRate() {
                    // Only onRate records anything. It stores the rating flag, so later getRate
                    // checks skip the dialog.
                    PrefUtils.setRate(true, requireContext())
                }

                override fun onFB() {

                }

                override fun onCancel() {

                }

            }, object : RateCallback {
                override fun onClickStar(star: Int) {}

                override fun onFBShow() {}
                override fun onFBCancel() {}
                override fun onFBChoose(text: String) {}
            })
        } else {
            Log.e(TAG, "not showRating: $isShowRate")
        }
    } else {
        Log.e(TAG, "not showRating: $isShowRate")
    }
    isShowRate += 1
}

fun HomeFragment.nestedScrollListener() {
    // Any vertical movement hides imgBottomHome through showBlurView.
    requireView().findViewById<NestedScrollView>(R.id.scrollerHome)?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
        if (scrollY > oldScrollY) {
            Log.e(TAG, "Scroll DOWN")
            showBlurView()
        }
        if (scrollY < oldScrollY) {
            Log.e(TAG, "Scroll UP")
            showBlurView()
        }

        if (scrollY == 0) {
            Log.e(TAG, "TOP SCROLL");
        }
        Log.e(TAG, "$scrollY == ${v.getChildAt(0).measuredHeight - v.measuredHeight}")
        // The bottom is reached when scrollY is at least the content height minus the viewport
        // height. Example: 2000 px of content in a 1500 px viewport counts as bottom once scrollY
        // is 500 or more. At the bottom, the view is hidden by the movement check and then shown
        // again, so it ends up visible.
        if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
            requireView().findViewById<BackgroundView>(R.id.imgBottomHome)?.show()
            Log.e(TAG, "BOTTOM SCROLL");
        }
    })
}

fun HomeFragment.search() {
    listCategorySearch.clear()
    listSearch.clear()
    // An empty key only clears the results, which is the case after Cancel.
    if (key.isEmpty()) {
        listSearch.clear()
        adapterSerch?.submitList(ArrayList())
        adapterSerch?.setList(ArrayList())
    } else {
        // A reminder matches when its lowercased title or note contains the key.
        listReminder.forEach {
            if (it.title.toLowerCase().contains(key) || it.note.toLowerCase().contains(key)) {
                listSearch.add(it)
            }
        }
        // A category is added once if it owns at least one match. The break stops after the first
        // hit, so there are no duplicates, and results keep listCategory's order. Example: key
        // "milk" matching two reminders in category 3 adds category 3 once.
        listCategory.forEach {
            for (reminder in listSearch) {
                if (it.id == reminder.categoryId) {
                    listCategorySearch.add(it)
                    break
                }
            }
        }
        adapterSerch?.submitList(listCategorySearch)
        adapterSerch?.setList(listSearch)
    }
}

fun HomeFragment.initData() {
    context?.let {
        // The group and category sources of the previous reminder emission, dropped on the next
        var groups: LiveData<List<GroupObj>>? = null
        var categories: LiveData<List<Category>>? = null
        // Each reminder emission refreshes listReminder and then drops the observers of the
        // previous group and category sources before subscribing to new ones. This keeps exactly
        // one group observer and one category observer, and their counts use this emission's
        // reminders.
        reminderViewModel?.getAllReminder()?.observe(viewLifecycleOwner) { listRe ->
            listReminder.clear()
            listReminder.addAll(listRe)
            groups?.removeObservers(viewLifecycleOwner)
            groups = groupViewModel?.getAllGroup()
            groups?.observe(viewLifecycleOwner) { storedGroups ->
                listGroup.clear()
                listShortGroup.clear()
                Log.e(TAG, "initData: $storedGroups")
                // Icons are set from the id for the three built-in groups, ids 0 to 2, and other
                // ids keep their stored icon.
                if (storedGroups != null && storedGroups.isNotEmpty()) {
                    storedGroups.forEach {
                        when (it.id) {
                            0 -> it.icon = R.drawable.ic_bg_current_day
                            1 -> it.icon = R.drawable.ic_bg_scheduled
                            2 -> it.icon = R.drawable.ic_storage
                        }
                    }
                    // Stored groups are sorted in place by ascending prioritize, the value the
                    // edit toggle writes.
                    if (storedGroups.size > 1) {
                        (storedGroups as MutableList<GroupObj>).sortWith { lhs, rhs ->
                            lhs.prioritize.compareTo(rhs.prioritize)

                        }
                    }
                    Log.e(TAG, "initData: $storedGroups")
                    // listShortGroup receives every group and listGroup only those with isActive
                    // == 1. Both lists hold the same objects.
                    listShortGroup.addAll(storedGroups)
                    listGroup.addAll(storedGroups.filter {
                        it.isActive == 1
                    })
                } else {
                    // With nothing stored, three default groups with ids 0, 1 and 2 are built only
                    // in memory. They reach storage only when the edit toggle saves
                    // listShortGroup.
                    listGroup.add(
                        GroupObj(
                            0,
                            getString(R.string.today),
                            R.drawable.ic_bg_current_day,
                            0,
                            0,
                            1,
                            "#027AFE"
                        )
                    )
                    listGroup.add(
                        GroupObj(
                            1,
                            getString(R.string.scheduled),
                            R.drawable.ic_bg_scheduled,
                            1,
                            0,
                            1,
                            UcJfFYw.scheduledGroupColor
                        )
                    )
                    listGroup.add(
                        GroupObj(
                            2,
                            getString(R.string.all),
                            R.drawable.ic_storage,
                            2,
                            0,
                            1,
                            "#59626B"
                        )
                    )
                    listShortGroup.addAll(listGroup)
                }
                // Group sizes are computed after both lists are filled and read the listReminder
                // of this emission.
                updateSizeGroup()
            }
            categories?.removeObservers(viewLifecycleOwner)
            categories = categoryViewModel?.getAllCategory()
            categories?.observe(viewLifecycleOwner) { listCA ->
                if (listCA.size > 1) {
                    (listCA as MutableList<Category>).sortWith { lhs, rhs ->
                        lhs.prioritize.compareTo(rhs.prioritize)

                    }
                }
                // Categories arrive sorted by prioritize. An empty result creates a default
                // category with id 0 and inserts it into storage.
                listCategory.clear()
                if (listCA != null && listCA.isNotEmpty()) {
                    listCategory.addAll(listCA)
                } else {
                    listCategory.add(Category(0, "Напоминаний 1", "#027AFE", 0, 0))
                    categoryViewModel?.insertListCategory(listCategory)
                }
                // Each category's count is the number of reminders with its id. Example: 3
                // reminders with categoryId 0 give category 0 a count of 3.
                listCategory.indices.forEach {
                    listCategory[it].count = listReminder.filter { rm ->
                        rm.categoryId == listCategory[it].id
                    }.size
                }
                adapterCategory.notifyDataSetChanged()
                adapterEditCategory.notifyDataSetChanged()
            }
        }
        // A second observer on the same source rebuilds the search adapter with the new reminders.
        // If a key is typed, it reruns search so open results reflect edits and deletions.
        reminderViewModel?.getAllReminder()?.observe(viewLifecycleOwner) { listRe ->
            listReminder.clear()
            listReminder.addAll(listRe)
            initSearch()
            if (key.isNotEmpty()) {
                search()
            }
        }
        groupViewModel?.getAllGroup()
        categoryViewModel?.getAllCategory()
        reminderViewModel?.getAllReminder()
    }
}

/**
 * Hides imgBottomHome. nestedScrollListener calls this on every upward or downward scroll step.
 */
fun HomeFragment.showBlurView(){
    requireView().findViewById<BackgroundView>(R.id.imgBottomHome)?.gone()
}
