/*
 * Bottom sheet for creating a category or editing a passed one. create picks the mode. initView
 * wires clicks, the color grid and any prefilled data, and colorSelected holds the chosen color
 * for the extension functions.
 */
package com.velmelix.reminderios.ui.addlist

import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseBottomSheetFragment
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.ui.addlist.adapter.AdapterChooseColor

class AddListFragment : BaseBottomSheetFragment(R.layout.fragment_add_list) {

    companion object {
        /**
         * A non-null category switches the sheet to update mode and stores it, while null keeps
         * create mode.
         */
        fun create(category: Category? = null): AddListFragment {
            val fragment = AddListFragment()
            category?.let {
                fragment.isUpdate = true
                fragment.cate = category
            }
            return fragment
        }
    }

    var cate: Category? = null
    var isUpdate = false

    val listColor = arrayListOf(
        "#FE3C2C",
        "#FE9500",
        "#FFBD3E",
        "#19C560",
        "#007CFB",
        "#BF77DC",
        "#9E8460"
    )
    override fun initView() {
        // initOnClick runs before initData so that the title set there already reaches the
        // TextWatcher.
        initOnClick()
        initRcvColor()
        initData()
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    val adapterChooseColor = AdapterChooseColor(listColor) {
        onClickColor(it)
    }
    /**
     * Reads the adapter's default index 4, so a new list starts with "#007CFB". It must stay
     * declared after adapterChooseColor, which must stay after listColor.
     */
    var colorSelected = listColor[adapterChooseColor.positionSelected]

}
