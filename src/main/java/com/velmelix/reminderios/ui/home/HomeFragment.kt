/*
 * Shows the home screen: several lists feed RecyclerView adapters, and taps on rows become
 * navigation, reordering or category edits. A tap on a group row (by group id 0, 1 or 2) or on a
 * category row leads to another destination. If loadAd is set and PrefUtils.getPu returns true, an
 * ad dialog is shown first, the interstitial 400 ms later, and navigation 110 ms after that. Each
 * navigation first checks that homeFragment is still the current destination. Two ItemTouchHelper
 * instances handle drag reordering and pass positions to moveItemGroup and moveItemCategory.
 */
package com.velmelix.reminderios.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.reminderios.MainActivity
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.add_list.AddListFragment
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterCategory
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterEditCategory
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterGroup
import com.velmelix.reminderios.ui.home.adapter.AdapterParentSearch
import com.velmelix.reminderios.ui.home.adapter.AdapterShortGroup
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.clickNotiCheck
import com.velmelix.reminderios.common.loadAd

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    /**
     * Toggled by onFragmentBackPressed: while true, Back leaves edit mode instead of finishing the
     * activity.
     */
    var isEdit = false

    var navController: NavController? = null

    /**
     * Passed to adapterGroup at construction; as a val it can only be changed in place, never
     * replaced.
     */
    val listGroup = arrayListOf<GroupObj>()
    val listShortGroup = arrayListOf<GroupObj>()

    /**
     * Shared by adapterCategory and adapterEditCategory, so both adapters are built on this same
     * list instance.
     */
    val listCategory = arrayListOf<Category>()

    val listReminder: MutableList<Reminder> = arrayListOf()
    val listSearch: MutableList<Reminder> = arrayListOf()

    val listCategorySearch = arrayListOf<Category>()

    // With ads enabled, the ad dialog and the interstitial are shown before navigating
    val adapterGroup = AdapterGroup(listGroup) {
        // Dispatches on the tapped group's id, not its position; any id other than 0, 1 or 2 does
        // nothing.
        when (listGroup[it].id) {
            0 -> {
                // Example with both flags true: the dialog shows at 0 ms, the interstitial at 400
                // ms, and navigation at 510 ms. Otherwise navigation happens at once.
                if (loadAd && PrefUtils.getPu(requireContext())) {
                    (activity as MainActivity).showADdialog()
                    Handler(Looper.getMainLooper()).postDelayed({
                        (activity as? MainActivity)?.showInter()
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Leaves only the delayed lambda when there is no controller or
                            // destination, so nothing is navigated.
                            val currentDestination = navController?.currentDestination ?: return@postDelayed
                            // Navigating with a homeFragment action from another destination
                            // throws in the Navigation component, so a late callback or double tap
                            // must be skipped.
                            if (currentDestination.id == R.id.homeFragment) {
                                navController?.navigate(
                                    R.id.action_homeFragment_to_todayFragment
                                )
                            }
                        }, 110)
                    }, 400)
                } else {
                    // Here the label returns from the whole click lambda, since no delayed block
                    // wraps it.
                    val currentDestination = navController?.currentDestination ?: return@AdapterGroup
                    if (currentDestination.id == R.id.homeFragment) {
                        navController?.navigate(R.id.action_homeFragment_to_todayFragment)
                    }
                }
            }

            // Same ad-then-navigate sequence as id 0, with the scheduled screen as the target.
            1 -> {

                if (loadAd && PrefUtils.getPu(requireContext())) {
                    (activity as MainActivity).showADdialog()
                    Handler(Looper.getMainLooper()).postDelayed({
                        (activity as? MainActivity)?.showInter()
                        Handler(Looper.getMainLooper()).postDelayed({
                            val currentDestination = navController?.currentDestination ?: return@postDelayed
                            if (currentDestination.id == R.id.homeFragment) {
                                navController?.navigate(
                                    R.id.action_homeFragment_to_scheduledFragment
                                )
                            }
                        }, 110)
                    }, 400)
                } else {
                    val currentDestination = navController?.currentDestination ?: return@AdapterGroup
                    if (currentDestination.id == R.id.homeFragment) {
                        navController?.navigate(R.id.action_homeFragment_to_scheduledFragment)
                    }
                }
            }

            // Same sequence again, with the all-reminders screen as the target.
            2 -> {
                if (loadAd && PrefUtils.getPu(requireContext())) {
                    (activity as MainActivity).showADdialog()
                    Handler(Looper.getMainLooper()).postDelayed({
                        (activity as? MainActivity)?.showInter()
                        Handler(Looper.getMainLooper()).postDelayed({
                            val currentDestination = navController?.currentDestination ?: return@postDelayed
                            if (currentDestination.id == R.id.homeFragment) {
                                navController?.navigate(
                                    R.id.action_homeFragment_to_allReminderFragment
                                )
                            }
                        }, 110)
                    }, 400)
                } else {
                    val currentDestination = navController?.currentDestination ?: return@AdapterGroup
                    if (currentDestination.id == R.id.homeFragment) {
                        navController?.navigate(R.id.action_homeFragment_to_allReminderFragment)
                    }
                }
            }
        }

    }

    val adapterCategory = AdapterCategory(
        listCategory
    ) {
        // Built before the branch, so the immediate path and the delayed path pass the same id,
        // name and color arguments.
        val bundle = Bundle()
        bundle.putInt("id", it.id)
        bundle.putString("name", it.name)
        bundle.putString("color", it.color)

        if (loadAd && PrefUtils.getPu(requireContext())) {
            (activity as MainActivity).showADdialog()
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? MainActivity)?.showInter()
                Handler(Looper.getMainLooper()).postDelayed({
                    val currentDestination = navController?.currentDestination ?: return@postDelayed
                    if (currentDestination.id == R.id.homeFragment) {
                        navController?.navigate(
                            R.id.action_homeFragment_to_itemDetaiFragment,
                            bundle
                        )
                    }
                }, 110)
            }, 400)
        } else {
            val currentDestination = navController?.currentDestination ?: return@AdapterCategory
            if (currentDestination.id == R.id.homeFragment) {
                navController?.navigate(R.id.action_homeFragment_to_itemDetaiFragment, bundle)
            }
        }
    }

    var adapterSerch: AdapterParentSearch? = null

    val adapterShortGroup = AdapterShortGroup(listShortGroup,
        { group, isChecked ->
            val item = listShortGroup.firstOrNull { group.id == it.id }
            // Active state is kept as an int, 1 or 0. If no short group has the matching id,
            // nothing changes, and the log prints null.
            item?.isActive = if (isChecked) 1 else 0
            Log.e(
                "HomeFragment", "isChecked: ${
                    listShortGroup.firstOrNull { group.id == it.id }
                } "
            )
        }, {
            // The lambda reads itemTouchHelperGroup only when called, after construction, so
            // declaring it further down is fine.
            itemTouchHelperGroup.startDrag(it)
        }
    )

    /**
     * The first callback is empty, so that event does nothing in edit mode.
     */
    val adapterEditCategory = AdapterEditCategory(listCategory, {

    }, {
        // Resolves the category by adapter position at the moment of the click.
        removeCategory(listCategory[it])

    }, {
        // Opens AddListFragment as a dialog, built from the category at that position.
        AddListFragment.create(listCategory[it]).show(parentFragmentManager, "AddListFragment")

    }, {
        itemTouchHelperCategory.startDrag(it)
    })


    var key = ""

    /**
     * navController is assigned first because the click handlers and checkIntent read it.
     * checkIntent runs last.
     */
    override fun initView() {
        navController = findNavController()
        initData()
        initRcvGroup()
        initRcvCategory()
        initOnClick()
        nestedScrollListener()
        showRating()
        checkIntent()
    }

    private fun checkIntent() {
        // The 300 ms delay runs after initView returns. The flag is cleared before navigating so a
        // notification tap opens the all-reminders screen once.
        Handler(Looper.getMainLooper()).postDelayed({
            if (clickNotiCheck) {
                clickNotiCheck = false

                val currentDestination = navController?.currentDestination ?: return@postDelayed
                if (currentDestination.id == R.id.homeFragment) {
                    navController?.navigate(R.id.action_homeFragment_to_allReminderFragment)
                }
            }
        }, 300)
    }

    /**
     * -1 marks "no pending move", which matches RecyclerView.NO_POSITION.
     */
    var fromPos: Int = -1
    var toPos: Int = -1
    val itemTouchHelperGroup: ItemTouchHelper = ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
        // Long press on a row also starts a drag, besides the explicit startDrag from the
        // adapter's callback.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // adapterPosition is -1 when a holder is no longer bound. For example, dragging row 2
            // over row 4 calls moveItemGroup(2, 4), and both fields are then reset.
            fromPos = viewHolder.adapterPosition
            toPos = target.adapterPosition
            if (fromPos != -1 && toPos != -1) {
                if (fromPos != toPos) {
                    moveItemGroup(fromPos, toPos)
                    fromPos = -1
                    toPos = -1
                }
            }
            // Returning false means ItemTouchHelper does not report a completed move; the reorder
            // is left to moveItemGroup.
            return false
        }

        // The swipe flags are 0, so this is never triggered.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    })

    var fromPosCategory: Int = -1
    var toPosCategory: Int = -1
    val itemTouchHelperCategory: ItemTouchHelper = ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Same position capture as the group helper, applied to the category list.
            fromPosCategory = viewHolder.adapterPosition
            toPosCategory = target.adapterPosition
            if (fromPosCategory != -1 && toPosCategory != -1) {
                if (fromPosCategory != toPosCategory) {
                    // Each step of a drag fires onMove, so a long drag calls moveItemCategory once
                    // per adjacent swap.
                    moveItemCategory(fromPosCategory, toPosCategory)
                    fromPosCategory = -1
                    toPosCategory = -1
                }
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    })

    override fun onFragmentBackPressed() {
        // In edit mode, Back only flips isEdit to false and calls showEdit. Otherwise it finishes
        // the hosting activity.
        if (isEdit) {
            isEdit = !isEdit
            showEdit(isEdit)
        } else activity?.finish()
    }
}
