/*
 * Builds and drives the home screen of a reminder list as extension functions on HomeFragment, all
 * reading and writing the fragment's shared lists (listReminder, listGroup, listShortGroup,
 * listCategory and the search lists). initData observes the view models and refills those lists;
 * each refill then notifies the group, category and search adapters. Edit mode, toggled by
 * btnEditHome through showEdit, swaps the grid of active groups and the plain category list for
 * draggable lists of all groups and categories. The moveItem functions reorder those lists while
 * dragging, and leaving edit mode writes the new order back as prioritize values. Search filters
 * listReminder by the lowercased key and groups the hits under their categories.
 */
package com.velmelix.reminderios.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.BackgroundView
import com.velmelix.common.ColorUtil
import com.velmelix.common.IconView
import com.velmelix.common.edit_text.EditTextMedium
import com.velmelix.common.text.TextViewMedium
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.MainActivity
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.AppController
import androidx.lifecycle.LiveData
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.ui.add_list.AddListFragment
import com.velmelix.reminderios.ui.detail.DetailAllFragment
import com.velmelix.reminderios.ui.home.adapter.AdapterParentSearch
import com.velmelix.reminderios.ui.newReminderFragment.NewReminderFragment
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.darkMode
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.hideKeyboard
import com.velmelix.reminderios.common.isShowRate
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.common.setPreventDoubleClickItemScaleView
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView
import com.velmelix.reminderios.common.show
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import io.alterac.blurkit.BlurLayout
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses a two-column grid of the active groups. Drag is detached here, so reordering is only
 * possible in edit mode.
 */
fun HomeFragment.initRcvGroup() {
    val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
        override fun getSpanSize(position: Int): Int {
            // If there is an odd number of groups, the last one spans both columns. For example,
            // with 3 groups, position 2 is the last index and even, so it gets span 2. With 4
            // groups, the last position is 3, which is odd, so it keeps span 1.
            if(position == listGroup.size - 1 && position % 2 == 0){
                return 2
            }
            return 1
        }
    }
    view!!.findViewById<RecyclerView>(R.id.rcvGroup).layoutManager = gridLayoutManager
    view!!.findViewById<RecyclerView>(R.id.rcvGroup).adapter = adapterGroup
    itemTouchHelperGroup.attachToRecyclerView(null)
}

/**
 * Normal-mode category list, with dragging turned off.
 */
fun HomeFragment.initRcvCategory() {
    view?.findViewById<RecyclerView>(R.id.rcvCategory)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    view?.findViewById<RecyclerView>(R.id.rcvCategory)?.adapter = adapterCategory
    itemTouchHelperCategory.attachToRecyclerView(null)
}

/**
 * Edit-mode category list, using the same RecyclerView with the edit adapter and drag attached.
 */
fun HomeFragment.initRcvEditCategory() {
    view?.findViewById<RecyclerView>(R.id.rcvCategory)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    view?.findViewById<RecyclerView>(R.id.rcvCategory)?.adapter = adapterEditCategory
    itemTouchHelperCategory.attachToRecyclerView(view?.findViewById(R.id.rcvCategory))
}

/**
 * Edit-mode group list: a single column of every group from listShortGroup, including inactive
 * ones, with drag attached.
 */
fun HomeFragment.initRcvShortGroup() {
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    view?.findViewById<RecyclerView>(R.id.rcvGroup)?.layoutManager = linearLayoutManager
    view?.findViewById<RecyclerView>(R.id.rcvGroup)?.adapter = adapterShortGroup
    itemTouchHelperGroup.attachToRecyclerView(view?.findViewById(R.id.rcvGroup))
}

@SuppressLint("NotifyDataSetChanged")
fun HomeFragment.initData() {
    if (context != null) {
        // The group and category sources of the previous reminder emission, dropped on the next
        var groups: LiveData<List<GroupObj>>? = null
        var categories: LiveData<List<Category>>? = null
        // Each reminder emission re-subscribes to groups and categories, so both observers below
        // count against the reminders just loaded into listReminder.
        reminderViewModel?.getAllReminder()?.observe(
            viewLifecycleOwner,{
                listReminder.clear()
                listReminder.addAll(it)
                // Drops the observer from the previous emission so only one group observer stays
                // attached to the view lifecycle.
                groups?.removeObservers(viewLifecycleOwner)
                groups = groupViewModel?.getAllGroup()
                groups?.observe(viewLifecycleOwner, { listGroup2 ->
                    listGroup.clear()
                    listShortGroup.clear()
                    Log.e("HomeFragment", "initData: $listGroup2")
                    if(!listGroup2.isNullOrEmpty()){
                        for (item in listGroup2) {
                            // Ids 0, 1 and 2 always get their fixed drawable, whatever icon was
                            // stored. Any other id keeps its own icon.
                            when (item.id) {
                                0 -> {
                                    item.icon = R.drawable.ic_bg_current_day
                                }
                                1 -> {
                                    item.icon = R.drawable.ic_bg_scheduled
                                }
                                2 -> {
                                    item.icon = R.drawable.ic_storage
                                }
                            }
                        }
                        // Sorted in place by ascending prioritize, the value written when edit
                        // mode ends, so the saved order comes back.
                        if(listGroup2.size > 1){
                            (listGroup2 as MutableList<GroupObj>).sortWith { o1, o2 -> o1.prioritize.compareTo(o2.prioritize) }
                        }
                        Log.e("HomeFragment", "initData: $listGroup2" )
                        // listShortGroup holds all groups for edit mode, while listGroup holds
                        // only those with isActive == 1 for the normal grid.
                        listShortGroup.addAll(listGroup2)
                        listGroup.addAll(listGroup2.filter { it.isActive == 1 })
                    } else {
                        // Default groups when none are stored yet
                        listGroup.add(GroupObj(0, getString(R.string.today),  R.drawable.ic_bg_current_day, 0,
                            color = "#027AFE"))
                        listGroup.add(GroupObj(1, getString(R.string.scheduled),  R.drawable.ic_bg_scheduled, 1,
                            color = "#F93F37"))
                        listGroup.add(GroupObj(2, getString(R.string.all),  R.drawable.ic_storage, 2,
                            color = "#59626B"))
                        listShortGroup.addAll(listGroup)
                    }
                    // Sizes are filled after the lists are rebuilt, because updateSizeGroup looks
                    // groups up by id in listGroup.
                    updateSizeGroup()
                })
                // Same re-subscription as for groups, so a single category observer is active at
                // any time.
                categories?.removeObservers(viewLifecycleOwner)
                categories = categoryViewModel?.getAllCategory()
                categories?.observe(viewLifecycleOwner, { listCategory2 ->
                    if(listCategory2.size > 1){
                        (listCategory2 as MutableList<Category>).sortWith { o1, o2 -> o1.prioritize.compareTo(o2.prioritize) }
                    }
                    listCategory.clear()
                    if(listCategory2.isNotEmpty()){
                        listCategory.addAll(listCategory2)
                    } else {
                        // An empty store gets one default category, which is added locally and
                        // also inserted through the view model.
                        listCategory.add(Category(name = "Category 1"))
                        categoryViewModel?.insertListCategory(listCategory)
                    }
                    // Each category's count is the number of reminders in listReminder whose
                    // categoryId matches its id.
                    for (item in listCategory){
                        item.count = listReminder.count { item.id == it.categoryId }
                    }

                    adapterCategory.notifyDataSetChanged()
                    adapterEditCategory.notifyDataSetChanged()
                })

            }
        )
        // A second observer of the reminder source, used for search. It rebuilds the search
        // adapter on every emission and, if a key is typed, reruns the search over the new data.
        reminderViewModel?.getAllReminder()?.observe(viewLifecycleOwner,{
            listReminder.clear()
            listReminder.addAll(it)
            initSearch()
            if(key.isNotEmpty()){
                search()
            }
        })
        groupViewModel?.getAllGroup()

        categoryViewModel?.getAllCategory()

        reminderViewModel?.getAllReminder()
    }
}

/**
 * Reads only the in-memory lists. Group 0 counts the reminders that are not complete and whose
 * time is today, while groups 1 and 2 both show the total. For example, 5 reminders with 2 open
 * today give 2, 5 and 5. Groups missing from listGroup, such as inactive ones, are skipped.
 */
fun HomeFragment.updateSizeGroup(){
    val listToday = listReminder.filter {
        !it.isComplate && it.time.isToday()
    }
    listGroup.firstOrNull { it.id == 0 }?.size = listToday.size
    listGroup.firstOrNull { it.id == 1 }?.size = listReminder.size
    listGroup.firstOrNull { it.id == 2 }?.size = listReminder.size
    adapterGroup.notifyDataSetChanged()
    adapterShortGroup.notifyDataSetChanged()
}

fun HomeFragment.initOnClick() {
    // Every keystroke in the search field stores a lowercased key and reruns the search
    // immediately.
    view!!.findViewById<EditTextMedium>(R.id.edtSearch2).addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Lowercasing with the default locale matches how search() lowercases titles and notes
            // before comparing.
            key = s.toString().lowercase(Locale.getDefault())
            search()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    })
    ColorUtil.instant.let {
        val color = it.colorTextSecondary
        view?.findViewById<EditTextMedium>(R.id.edtSearch)?.setHintTextColor(color)
        ViewCompat.setBackgroundTintList(view!!.findViewById<EditTextMedium>(R.id.edtSearch), ColorStateList.valueOf(color));
    }

    // Each press flips isEdit. Entering edit mode only refreshes the draggable group list, while
    // leaving it persists the order chosen by dragging.
    view?.findViewById<TextViewMedium>(R.id.btnEditHome)?.setPreventDoubleClickScaleView(1000){
        isEdit = !isEdit
        showEdit(isEdit)
        if(!isEdit){
            // When edit mode ends, groups are replaced as a whole: all are deleted, then
            // listShortGroup is inserted. Categories are updated one by one. This runs on the main
            // thread, where the observers change the same lists, and exceptions are discarded.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    groupViewModel?.deleteAllGroup()
                    // Each group's prioritize becomes its current index. For example, dragging the
                    // third group to the top gives it 0, so initData's sort puts it first on the
                    // next load.
                    for (i in listShortGroup.indices){
                        listShortGroup[i].prioritize = i
                    }
                    // A copy is inserted, so later changes to listShortGroup do not alter the list
                    // passed to the view model.
                    groupViewModel?.insertListGroup(listShortGroup.toList())
                    if(listCategory.isEmpty()){
                        listCategory.add(Category(name = "Category 1"))
                    }
                    // Categories keep their rows and are updated one by one with their new index
                    // as prioritize.
                    for (i in listCategory.indices){
                        listCategory[i].prioritize = i
                        categoryViewModel?.updateCategory(listCategory[i])
                    }
                } catch (e: Exception){

                }
            }
        } else {
            adapterShortGroup.notifyDataSetChanged()
        }
    }
    // Theme values -1 and 1 show the dark_mode_on label, and any other value shows dark_mode_off.
    if(PrefUtils.getTheme(requireContext()) == -1 || PrefUtils.getTheme(requireContext()) == 1){
        view?.findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.text = getString(R.string.dark_mode_on)
    } else {
        view?.findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.text = getString(R.string.dark_mode_off)
    }
    view?.findViewById<TextViewSemiBold>(R.id.btnSetting)?.setPreventDoubleClickItemScaleView(500) {
        try {
            findNavController().navigate(R.id.action_homeFragment_to_settingFragment)
        } catch (e: Exception){

        }
    }
    // Cycles the stored theme: -1 or 1 becomes 0 with darkMode = true, and 0 or any other value
    // becomes 1 with darkMode = false. The app theme and the preference are set together, then the
    // settings screen opens. Any exception, including one from navigation, is discarded.
    view?.findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.setPreventDoubleClickScaleView(1000) {
        try {
            if(PrefUtils.getTheme(requireContext()) == -1 || PrefUtils.getTheme(requireContext()) == 1){
                AppController.instance.setThemeApp(0)
                PrefUtils.setTheme(0, requireContext())
                darkMode = true
            } else if(PrefUtils.getTheme(requireContext()) == 0){
                AppController.instance.setThemeApp(1)
                PrefUtils.setTheme(1, requireContext())
                darkMode = false
            } else {
                AppController.instance.setThemeApp(1)
                PrefUtils.setTheme(1, requireContext())
                darkMode = false
            }
            findNavController().navigate(R.id.action_homeFragment_to_settingFragment)
        } catch (e: Exception) {
        }
    }

    view?.findViewById<RelativeLayout>(R.id.btnNewReminder)?.setPreventDoubleClickScaleView(1000) {
        // With ads enabled and the PrefUtils.getPu flag set, an ad dialog appears first, the
        // interstitial follows after 400 ms, and the sheet opens 110 ms later, 510 ms after the
        // tap. The sheet opens only if isSafe() is true at that moment. Otherwise the sheet opens
        // at once.
        if (loadAd && PrefUtils.getPu(requireContext())) {
            (activity as MainActivity).showADdialog()
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? MainActivity)?.showInter()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isSafe()) NewReminderFragment.create().show(parentFragmentManager, "NewReminderFragment")
                }, 110)
            }, 400)
        } else {
            NewReminderFragment.create().show(parentFragmentManager, "NewReminderFragment")
        }
    }

    // Same delayed ad sequence as the new-reminder button, but it opens the add-list sheet.
    view?.findViewById<TextViewMedium>(R.id.btnAddList)?.setPreventDoubleClickItemScaleView(1000) {
        if (loadAd && PrefUtils.getPu(requireContext())) {
            (activity as MainActivity).showADdialog()
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? MainActivity)?.showInter()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isSafe()) AddListFragment.create().show(parentFragmentManager, "AddListFragment")
                }, 110)
            }, 400)
        } else {
            AddListFragment.create().show(parentFragmentManager, "AddListFragment")
        }
    }

    // The first search field only opens the search panel. It hides the home layout and moves focus
    // and the keyboard to edtSearch2, where typing happens.
    view!!.findViewById<EditTextMedium>(R.id.edtSearch).setOnClickListener {
        view!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.VISIBLE
        view!!.findViewById<RelativeLayout>(R.id.rlHome).visibility = View.GONE
        view!!.findViewById<EditTextMedium>(R.id.edtSearch2).requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view?.findViewById<EditTextMedium>(R.id.edtSearch2), InputMethodManager.SHOW_FORCED)
    }

    // Reverses the search panel. Clearing edtSearch2 fires onTextChanged with an empty key, so
    // search() also empties the results. The lists and adapter are then cleared again here.
    view!!.findViewById<TextViewMedium>(R.id.btnCancel).setOnClickListener {
        view!!.findViewById<ConstraintLayout>(R.id.clSearch).visibility = View.GONE
        view!!.findViewById<RelativeLayout>(R.id.rlHome).visibility = View.VISIBLE
        view?.let { rootView -> context?.let { ctx -> ctx.hideKeyboard(rootView) } }
        view!!.findViewById<EditTextMedium>(R.id.edtSearch2).setText("")
        listCategorySearch.clear()
        listSearch.clear()
        adapterSerch?.submitList(arrayListOf())
        adapterSerch?.setList(arrayListOf())
    }
}

// Shows the rate dialog when the counter is 1 and the app hasn't been rated yet
fun HomeFragment.showRating() {

    // The dialog can appear only on the call where the counter equals 1 and no rating has been
    // recorded.
    if (isShowRate == 1) {
        if (!PrefUtils.getRate(requireContext())) {
            DialogLib.getInstance().showDialogRate(requireContext(), object : DialogNewInterface{
                // Only a rating sets the stored flag. Cancelling leaves it unset, but the counter
                // has still moved past 1.
                override fun onRate() {
                    PrefUtils.setRate(true, requireContext())
                }

                override fun onFB() {

                }

                override fun onCancel() {

                }

            }, object : RateCallback{
                override fun onClickStar(star: Int) {

                }

                override fun onFBShow() {

                }

                override fun onFBCancel() {

                }

                override fun onFBChoose(text: String) {

                }

            })
        } else {
            Log.e("HomeFragment", "not showRating: $isShowRate")
        }
    } else {
        Log.e("HomeFragment", "not showRating: $isShowRate")
    }
    // The counter advances on every call, shown or not, so later calls skip the dialog while the
    // counter stays above 1.
    isShowRate++
}

/**
 * Removes the category from the shared list, refreshes both category adapters, and then deletes
 * its reminders.
 */
fun HomeFragment.removeCategory(category: Category) {
    listCategory.remove(category)
    adapterCategory.notifyDataSetChanged()
    adapterEditCategory.notifyDataSetChanged();
    removeReminder(category)

}

fun HomeFragment.removeReminder(category: Category) {
    // Reminders are chosen from the in-memory listReminder by matching categoryId, and each one is
    // deleted individually.
    val categoryReminders = listReminder.filter { reminder ->
        category.id == reminder.categoryId
    }
    categoryReminders.forEach {
        reminderViewModel?.deleteReminder(it)
    }
}

/**
 * Exchanges two entries of listShortGroup during a drag. The order is saved only when edit mode
 * ends, through prioritize.
 */
fun HomeFragment.moveItemGroup(oldPos: Int, newPos: Int) {
    Collections.swap(listShortGroup, oldPos, newPos);
    adapterShortGroup.notifyItemMoved(oldPos, newPos)
}

/**
 * Same swap for categories. It is shown in the edit adapter and saved as prioritize when edit mode
 * ends.
 */
fun HomeFragment.moveItemCategory(oldPos: Int, newPos: Int) {
    Collections.swap(listCategory, oldPos, newPos);
    adapterEditCategory.notifyItemMoved(oldPos, newPos)
}

fun HomeFragment.initSearch() {
    // A fresh search adapter wired to the reminder view model. The first callback opens a detail
    // sheet that saves edits, the second deletes a reminder and the third updates one. It replaces
    // the previous adapter on every reminder emission.
    adapterSerch = AdapterParentSearch({
        DetailAllFragment.create(it) {
            reminderViewModel?.updateReminder(it)
        }.show(parentFragmentManager, "DetailAllFragment")
    }, {
        reminderViewModel?.deleteReminder(it)
    }, {
        reminderViewModel?.updateReminder(it)
    })
    view!!.findViewById<RecyclerView>(R.id.rcvSearch).apply {

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = adapterSerch
    }
}

fun HomeFragment.nestedScrollListener() {
    view?.findViewById<NestedScrollView>(R.id.scrollerHome)?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {

            // Any vertical movement shows both blur layers. The top and bottom checks below run
            // afterwards, so they can hide those layers again at either end.
            if (scrollY > oldScrollY) {
                Log.e("HomeFragment", "Scroll DOWN")
                showBlurView()
            }
            if (scrollY < oldScrollY) {
                Log.e("HomeFragment", "Scroll UP")
                showBlurView()
            }

            // At the very top, the toolbar blur is hidden.
            if (scrollY == 0) {
                Log.e("HomeFragment", "TOP SCROLL");
                view?.findViewById<BlurLayout>(R.id.bgToolbarHome)?.gone()
            }

            Log.e("HomeFragment", "$scrollY == ${v.getChildAt(0).measuredHeight - v.measuredHeight}")
            // The bottom is reached when scrollY reaches the content height minus the viewport
            // height. For example, with content of 2400 px and a viewport of 1800 px, that happens
            // at scrollY 600. There, the bottom blur gives way to the plain bottom background.
            if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
                view?.findViewById<BlurLayout>(R.id.bgBottomHome)?.gone()
                view?.findViewById<BackgroundView>(R.id.imgBottomHome)?.show()
                Log.e("HomeFragment", "BOTTOM SCROLL")
            }
        }
    })
}

/**
 * Changes the whole screen between modes. Edit mode dims and disables search, shows the theme and
 * settings buttons, and switches both lists to their draggable forms. Leaving it first calls
 * showRating, restores the normal lists and detaches dragging.
 */
fun HomeFragment.showEdit(edit: Boolean){
    if(edit){
        view?.findViewById<TextViewMedium>(R.id.btnEditHome)?.text = getString(R.string.done)
        view!!.findViewById<IconView>(R.id.bgEdtSearch).alpha = 0.4f
        view!!.findViewById<EditTextMedium>(R.id.edtSearch).alpha = 0.4f
        view!!.findViewById<EditTextMedium>(R.id.edtSearch).isEnabled = false
        view?.findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.show()
        view?.findViewById<TextViewSemiBold>(R.id.btnSetting)?.show()
        view?.findViewById<IconView>(R.id.bgRcvGroup)?.show()
        initRcvShortGroup()
        initRcvEditCategory()
    } else {
        showRating()
        view?.findViewById<TextViewMedium>(R.id.btnEditHome)?.text = getString(R.string.edit)
        view!!.findViewById<IconView>(R.id.bgEdtSearch).alpha = 1.0f
        view!!.findViewById<EditTextMedium>(R.id.edtSearch).alpha = 1.0f
        view!!.findViewById<EditTextMedium>(R.id.edtSearch).isEnabled = true
        view?.findViewById<IconView>(R.id.bgRcvGroup)?.gone()
        view?.findViewById<TextViewSemiBold>(R.id.tvThemeMode)?.gone()
        view?.findViewById<TextViewSemiBold>(R.id.btnSetting)?.gone()
        initRcvGroup()
        initRcvCategory()
    }

}

/**
 * Blur state while scrolling: both blur layers are visible and the plain bottom image is hidden.
 */
fun HomeFragment.showBlurView(){
    view?.findViewById<BlurLayout>(R.id.bgToolbarHome)?.show()
    view?.findViewById<BlurLayout>(R.id.bgBottomHome)?.show()
    view?.findViewById<BackgroundView>(R.id.imgBottomHome)?.gone()
}

@SuppressLint("NotifyDataSetChanged")
fun HomeFragment.search() {
    // Both result lists are rebuilt from scratch on every call.
    listCategorySearch.clear()
    listSearch.clear()
    if (key.isEmpty()) {
        listSearch.clear()
        adapterSerch?.submitList(arrayListOf())
        adapterSerch?.setList(arrayListOf())
    } else {

        // A reminder matches when its lowercased title or note contains the key. For example, the
        // key "milk" matches the title "Buy Milk".
        listReminder.forEach {
            if (it.title.lowercase(Locale.getDefault()).contains(key) || it.note.lowercase(Locale.getDefault()).contains(key)) {
                listSearch.add(it)
            }
        }

        // Keeps the categories that own at least one match, in listCategory order. The break adds
        // each category only once, however many of its reminders match.
        listCategory.forEach {
            for (reminder in listSearch) {
                if(it.id == reminder.categoryId){
                    listCategorySearch.add(it)
                    break
                }

            }
        }

        // The adapter gets the matching categories and the matching reminders as two separate
        // lists.
        adapterSerch?.submitList(listCategorySearch)
        adapterSerch?.setList(listSearch)
    }

}
