/*
 * A fragment on the fragment_list_reminder layout that holds an edit flag and an empty group list
 * bound to an AdapterGroup whose click handler does nothing. Its view setup and back handling are
 * empty, and resuming only logs.
 */
package com.velmelix.reminderios.ui.listreminder

import android.util.Log
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterGroup

const val TAG = "ListReminderFragment.kt"

class ListReminderFragment : BaseFragment(R.layout.fragment_list_reminder) {

    var isEdit = false
    val listGroup = ArrayList<GroupObj>()
    val adapterGroup = AdapterGroup(listGroup) {

    }

    override fun initView() {

    }

    override fun onFragmentBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
    }
}
