/*
 * Shows the scheduled reminders screen and handles going back from it. The fields hold state that
 * the extension functions in ScheduledFragmentEx read and change. initView loads data and then
 * attaches click listeners. The system back press and the toolbar back controls all leave through
 * backWithAd.
 */
package com.velmelix.reminderios.ui.scheduled

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.ui.scheduled.adapter.AdapterParentSchedule
import java.time.LocalDateTime

class ScheduledFragment : BaseFragment(R.layout.fragment_scheduled) {
    /**
     * Only the detail dialog's update callback sets this to true. Nothing here resets it, so after
     * the first edit every later emission rebuilds the adapter.
     */
    var checkUpdate: Boolean = false
    var adapterParentSchedule: AdapterParentSchedule? = null
    var listTime = mutableListOf<LocalDateTime>()
    /**
     * Distinct day labels. mutableSetOf keeps insertion order, so the labels stay in order of
     * first appearance.
     */
    var hashSet = mutableSetOf<String>()

    override fun onFragmentBackPressed() {
       backWithAd()
    }

    // Shows the ad dialog and interstitial before navigating back when ads are enabled
    fun backWithAd(){
        if (loadAd && PrefUtils.getPu(requireContext())) {
            (activity as ReminderActivity).showADdialog()
            // The waits are 400 ms and then 110 ms. isSafe is checked because the fragment may be
            // gone by the time the inner callback runs.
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
    /**
     * Both calls use requireView, so they need the view to exist already.
     */
    override fun initView() {
        initData()
        listener()
    }

}
