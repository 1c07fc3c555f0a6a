/*
 * A bottom sheet for making a new category, or for editing one passed to create, with a name and a
 * color from a fixed palette. It holds the palette, the color-grid adapter, the chosen color and
 * the category being edited. initView then runs the setup extension functions in a fixed order.
 */
package com.velmelix.reminderios.ui.add_list

import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseBottomSheetFragment
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.ui.addlist.adapter.AdapterChooseColor

class AddListFragment :
    BaseBottomSheetFragment(R.layout.fragment_add_list) {
    var isUpdate = false
    var cate: Category? = null
    val listColor = arrayListOf("#FE3C2C", "#FE9500", "#FFBD3E", "#19C560", "#007CFB", "#BF77DC", "#9E8460")
    val adapterChooseColor = AdapterChooseColor(listColor) {
        onClickColor(it)
    }

    /**
     * Property initializers run in order, so this needs adapterChooseColor, which is built above.
     * It starts at whatever position the adapter selects by default.
     */
    var colorSelected = listColor[adapterChooseColor.positionSelected]

    companion object {
        /**
         * Passing a category switches the sheet to update mode. Passing none makes the sheet
         * insert a new category.
         */
        fun create(category: Category? = null): AddListFragment {
            val instance = AddListFragment()
            if (category != null) {
                instance.isUpdate = true;
                instance.cate = category
            }
            return instance
        }
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    override fun initView() {
        initOnClick()
        initRcvColor()
        initData()
    }
}
