/*
 * Hosts the fragment_list_reminder layout through BaseFragment and holds a group list handed to an
 * AdapterGroup. The only behaviour it defines is logging when the fragment resumes.
 */
package com.velmelix.reminderios.ui.list_reminder

import android.util.Log
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterGroup

/**
 * TAG is a top-level const, so every file in this package can see it, and another top-level TAG in
 * the same package would clash.
 */
const val TAG = "ListReminderFragment.kt"
class ListReminderFragment : BaseFragment(R.layout.fragment_list_reminder) {
    
    val listGroup = arrayListOf<GroupObj>()
    val adapterGroup = AdapterGroup(listGroup,
        onClickItem = {

        })
    
    var isEdit = false

    override fun initView() {
    }

    override fun onFragmentBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ", )
    }
}
