/*
 * Shows the screen that lists all reminders and handles leaving it. Both the system back press and
 * the on-screen back controls go through backWithAd, which may show an ad before popping the back
 * stack.
 */
package com.velmelix.reminderios.ui.all

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.all.adapter.AdapterParentAll

class AllReminderFragment :
    BaseFragment(R.layout.fragment_all_reminder) {

    /**
     * Holds a copy of the latest reminder list the observer received. The observer in initData
     * uses it, together with checkUpdate, to decide whether to rebuild the adapter.
     */
    var listReminder: MutableList<Reminder> = mutableListOf()
    var adapterParentAll: AdapterParentAll? = null
    /**
     * Set to true by a save in the detail dialog and cleared once the adapter has been rebuilt.
     */
    var checkUpdate = false
    override fun onFragmentBackPressed() {
        backWithAd()
    }

    override fun initView() {
        initData()
        listener()
    }

    fun backWithAd() {
        // Both the loadAd flag and the PrefUtils value must be true; otherwise the screen pops at
        // once with no delay.
        if (loadAd && PrefUtils.getPu(requireContext())) {
            (activity as ReminderActivity).showADdialog()
            // Waits 400 ms after the dialog, then calls showInter. After a further 110 ms it pops,
            // but only if isSafe() still returns true, because the fragment may have been detached
            // while the callbacks were pending.
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? ReminderActivity)?.showInter()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isSafe()) findNavController().popBackStack()
                }, 110)
            }, 400)
        } else {
            findNavController().popBackStack()
        }
    }

}
