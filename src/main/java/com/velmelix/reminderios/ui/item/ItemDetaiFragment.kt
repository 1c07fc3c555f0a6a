/*
 * Holds a category's id, name, colour and reminder list, along with a nullable adapter. initView
 * calls initData and then listener, in that order. A back press pops the navigation back stack.
 */
package com.velmelix.reminderios.ui.item

import androidx.navigation.fragment.findNavController
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.`object`.Reminder

class ItemDetaiFragment : BaseFragment(R.layout.fragment_item_detai) {
    var adapterItemDetail: AdapterItemDetail? = null
    var idCategory: Int = 0
    var nameCategory: String = ""
    var color: String = ""
    var list: MutableList<Reminder> = arrayListOf()
    override fun initView() {
        initData()
        listener()
    }

    override fun onFragmentBackPressed() {
        findNavController().popBackStack()
    }
}
