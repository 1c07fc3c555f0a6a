/*
 * Shows a pick list of repeat intervals: initView runs init, which builds the list and posts the
 * pick, then listener, which makes both back controls dismiss the sheet. It stores no picked
 * values itself.
 */
package com.velmelix.reminderios.ui.repeat

import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseBottomSheetFragment
import com.velmelix.reminderios.ui.repeat.adapter.AdapterRepeat
import com.velmelix.reminderios.ui.repeat.adapter.init
import com.velmelix.reminderios.ui.repeat.adapter.listener

class RepeatFragment : BaseBottomSheetFragment(R.layout.fragment_repeat) {

    var adapterRepeat: AdapterRepeat? = null

    companion object {
        fun create(): RepeatFragment {
            return RepeatFragment()
        }
    }

    override fun initView() {
        init()
        listener()
    }

    override fun onFragmentBackPressed() {

    }


}
