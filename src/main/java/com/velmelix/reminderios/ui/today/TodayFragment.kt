/*
 * Shows the Today screen. initView calls initData and then listener. The back press goes through
 * backWithAd, which shows an ad before leaving only when both loadAd and PrefUtils.getPu are true.
 */
package com.velmelix.reminderios.ui.today

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.today.adapter.AdapterToday

class TodayFragment : BaseFragment(R.layout.fragment_today) {
    override fun initView() {
        initData()
        listener()
    }

    override fun onFragmentBackPressed() {
        backWithAd()
    }

    var adapterToday: AdapterToday? = null

    /**
     * In the ad path, the dialog shows at 0 ms, the interstitial at 400 ms and the pop at about
     * 510 ms. The delayed pop runs only if isSafe() returns true, and the other path pops at once.
     */
    fun backWithAd() {
        if (loadAd && PrefUtils.getPu(requireContext())) {
            (activity as ReminderActivity).showADdialog()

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

    var list : MutableList<Reminder> = ArrayList<Reminder>()


}
