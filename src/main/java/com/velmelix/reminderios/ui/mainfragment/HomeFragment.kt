/*
 * Runs the home screen. It keeps lists of groups, short groups, categories, reminders and search
 * results, and builds its adapters when the fragment is constructed, so each adapter captures
 * these lists by reference. A click on a group or category navigates to the today, scheduled,
 * all-reminders or detail screen. When loadAd and PrefUtils.getPu are both true, the activity's ad
 * dialog and interstitial are shown first. Two ItemTouchHelpers turn long-press or handle drags
 * into moveItemGroup and moveItemCategory calls. initView must run before any navigation can
 * happen, because it sets navController.
 */
package com.velmelix.reminderios.ui.mainfragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.identifier.XAnQ.QRtwLytdEuqXIc
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.clickNotiCheck
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.addlist.AddListFragment
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterCategory
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterEditCategory
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterGroup
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterParentSearch
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterShortGroup

const val TAG = "HomeFragment"

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    /**
     * Stays null until initView runs. Every navigate call checks it for null and checks that the
     * current destination is still homeFragment, so a repeated tap or a late delayed callback made
     * after leaving home does not navigate again.
     */
    var navController: NavController? = null
    val listGroup = ArrayList<GroupObj>()
    val listShortGroup = ArrayList<GroupObj>()
    val listCategory = ArrayList<Category>()
    val listReminder = mutableListOf<Reminder>()
    val listSearch = mutableListOf<Reminder>()
    val listCategorySearch = arrayListOf<Category>()
    var adapterSerch: AdapterParentSearch? = null
    var isEdit = false
    var key = ""
    /**
     * Here -1 means no pending move. The fields are reset to -1 right after each move is applied,
     * and the category pair below works the same way.
     */
    var fromPos = -1
    var toPos = -1
    var fromPosCategory = -1
    var toPosCategory = -1

    // Drag up, down, left and right
    val itemTouchHelperGroup = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            // Turns on drag by long press on any row, in addition to the explicit startDrag calls
            // made from the adapters' drag handles.
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            // Applies the move as soon as both adapter positions are known (not -1) and differ,
            // for example moving from 0 to 2 calls moveItemGroup(0, 2). It returns false, so
            // ItemTouchHelper does not treat the move as done itself and onMoved is not called.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                fromPos = viewHolder.adapterPosition
                toPos = target.adapterPosition
                if (fromPos != -1 && toPos != -1 && fromPos != toPos) {
                    moveItemGroup(fromPos, toPos)
                    fromPos = -1
                    toPos = -1
                }
                return false
            }

            // The swipe flags passed to SimpleCallback are 0, so no swipe is ever reported here.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

        })

    val itemTouchHelperCategory = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            // Mirrors the group callback but uses its own position fields and calls
            // moveItemCategory, so a group drag and a category drag never share state.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                fromPosCategory = viewHolder.adapterPosition
                toPosCategory = target.adapterPosition
                if (fromPosCategory != -1 && toPosCategory != -1 && fromPosCategory != toPosCategory) {
                    moveItemCategory(fromPosCategory, toPosCategory)
                    fromPosCategory = -1
                    toPosCategory = -1
                }
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

        })

    /**
     * The lambda gets the tapped position, and the id of the group at that position picks the
     * screen: 0 today, 1 scheduled, 2 all reminders. Any other id does nothing. With ads on, a tap
     * on id 1 shows the ad dialog at 0 ms and the interstitial at 400 ms, then navigates to
     * scheduled at about 510 ms.
     */
    val adapterGroup: AdapterGroup = AdapterGroup(listGroup) {
        when (listGroup[it].id) {
            0 -> {
                if (loadAd) {
                    if (PrefUtils.getPu(requireContext())) {
                        (activity as ReminderActivity).showADdialog()
                        // Inside the delayed callbacks the activity is cast with as?, so a
                        // fragment no longer attached by then gets null and skips showInter
                        // instead of throwing.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                (activity as? ReminderActivity)?.showInter()
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        // Checked again after the delay, because the user may have
                                        // left home during those 510 ms.
                                        if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
                                            navController?.navigate(R.id.action_homeFragment_to_todayFragment)
                                    }, 110
                                )
                            }, 400
                        )

                        // Returns early so the direct navigation after the ad branch does not also
                        // run.
                        return@AdapterGroup
                    }
                }
                if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
                    navController?.navigate(R.id.action_homeFragment_to_todayFragment)
            }
            1 -> {
                if (loadAd) {
                    if (PrefUtils.getPu(requireContext())) {
                        (activity as ReminderActivity).showADdialog()
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                (activity as? ReminderActivity)?.showInter()
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
                                            navController?.navigate(R.id.action_homeFragment_to_scheduledFragment)
                                    }, 110
                                )
                            }, 400
                        )
                        return@AdapterGroup
                    }
                }

                if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
                    navController?.navigate(R.id.action_homeFragment_to_scheduledFragment)
            }
            2 -> {
                if (loadAd) {
                    if (PrefUtils.getPu(requireContext())) {
                        (activity as ReminderActivity).showADdialog()
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                (activity as? ReminderActivity)?.showInter()
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
                                            navController?.navigate(R.id.action_homeFragment_to_allReminderFragment)
                                    }, 110
                                )
                            }, 400
                        )
                        return@AdapterGroup
                    }
                }
                if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
                    navController?.navigate(R.id.action_homeFragment_to_allReminderFragment)
            }
        }
    }

    /**
     * Passes the tapped category to the detail screen as a bundle holding its id, its name and its
     * color, with the color stored under QRtwLytdEuqXIc.ColorKey. It uses the same optional ad
     * dialog, then interstitial at 400 ms, then navigation 110 ms later.
     */
    val adapterCategory: AdapterCategory = AdapterCategory(listCategory) {
        val bundle = Bundle()
        bundle.apply {
            putInt("id", it.id)
            putString("name", it.name)
            putString(QRtwLytdEuqXIc.ColorKey, it.color)
        }
        if (loadAd) {
            if (PrefUtils.getPu(requireContext())) {
                (activity as ReminderActivity).showADdialog()
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        (activity as? ReminderActivity)?.showInter()
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
                                    navController?.navigate(
                                        R.id.action_homeFragment_to_itemDetaiFragment,
                                        bundle
                                    )
                            }, 110
                        )
                    }, 400
                )
                return@AdapterCategory
            }
        }
        if (navController != null && navController?.currentDestination?.id == R.id.homeFragment)
            navController?.navigate(R.id.action_homeFragment_to_itemDetaiFragment, bundle)
    }

    /**
     * A checkbox change sets isActive to 1 or 0 on the short group with the same id. If no entry
     * matches, find returns null and nothing changes.
     */
    val adapterShortGroup: AdapterShortGroup = AdapterShortGroup(listShortGroup,
        { item, isChecked ->
            if (isChecked) listShortGroup.find { it.id == item.id }?.isActive = 1
            else listShortGroup.find { it.id == item.id }?.isActive = 0

            Log.e(TAG, "isChecked: ${listShortGroup.find { it.id == item.id }} ")
        }, {
            // The drag handle of a short group row starts its drag through itemTouchHelperGroup,
            // so reordering ends in moveItemGroup.
            itemTouchHelperGroup.startDrag(it)

        })
    /**
     * The callbacks in order: an empty first handler, removal of the category at the given
     * position, opening AddListFragment for that category as a dialog, and starting a category
     * drag.
     */
    val adapterEditCategory: AdapterEditCategory = AdapterEditCategory(listCategory,
        { },
        {
            removeCategory(listCategory[it])
        },
        {
            AddListFragment.create(listCategory[it])
                .show(parentFragmentManager, "AddListFragment")
        },
        {
            itemTouchHelperCategory.startDrag(it)
        },
    )

    /**
     * navController is set first because the click handlers and checkIntent navigate through it.
     * isEdit is a field on the fragment instance, so when the view is rebuilt while still in edit
     * mode, showEdit applies the edit state again.
     */
    override fun initView() {
        navController = findNavController()
        initData()
        initRcvGroup()
        initRcvCategory()
        initOnClick()
        if (isEdit) showEdit(isEdit)
        nestedScrollListener()
        showRating()
        checkIntent()

    }

    /**
     * After 300 ms, if the clickNotiCheck flag is set, clears it and opens the all-reminders
     * screen once. Because the flag is cleared first, later initView calls do not navigate again.
     */
    private fun checkIntent() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (clickNotiCheck) {
                    clickNotiCheck = false
                    if (navController != null) {
                        if (navController?.currentDestination?.id == R.id.homeFragment)
                            navController?.navigate(
                                R.id.action_homeFragment_to_allReminderFragment,
                            )
                    }
                }
            }, 300
        )
    }

    /**
     * In edit mode, back only leaves edit mode. Otherwise it finishes the hosting activity.
     */
    override fun onFragmentBackPressed() {
        if (isEdit) {
            isEdit = !isEdit
            showEdit(isEdit)
        } else {
            activity?.finish()
        }
    }
}
