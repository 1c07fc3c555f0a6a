/*
 * Shows a pick list of priority labels: initView first runs init, which builds the list and its
 * pick callback, then listener, which makes both back controls dismiss the sheet.
 */
package com.velmelix.reminderios.ui.priority

import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseBottomSheetFragment
import com.velmelix.reminderios.ui.priority.adapter.AdapterPriority
import com.velmelix.reminderios.ui.priority.adapter.init
import com.velmelix.reminderios.ui.priority.adapter.listener

class PriorityFragment : BaseBottomSheetFragment(R.layout.fragment_priority) {
    /**
     * status and position hold the label and index last picked; the click callback in init sets
     * them just before it dismisses.
     */
    var status: String = ""
    var position: Int = 0
    var adapterPriority: AdapterPriority? = null

    companion object {
        fun create(): PriorityFragment {
            return PriorityFragment()
        }
    }

    override fun initView() {
        init()
        listener()

    }

    override fun onFragmentBackPressed() {

    }



}
