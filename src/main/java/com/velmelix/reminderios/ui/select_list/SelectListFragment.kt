/*
 * Shows categories in a bottom sheet, marks the one at a given position, and hands a tapped
 * category to a caller-supplied callback before closing. create puts the position into the
 * arguments and keeps the callback in a field. initView reads the position back, wires the back
 * button, then builds the list and starts observing data. The fragment and its adapter hold the
 * same listCategory, so filling it here is what the adapter draws.
 */
package com.velmelix.reminderios.ui.select_list

import android.os.Bundle
import android.widget.ImageView
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseBottomSheetFragment
import com.velmelix.reminderios.common.setPreventDoubleClick
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.ui.select_list.adapter.AdapterSelectList

class SelectListFragment : BaseBottomSheetFragment(R.layout.fragment_select_list) {

    var positionSelected = 0
    val listCategory = arrayListOf<Category>()
    /**
     * The adapter only invokes this for a row other than the marked one, so tapping the current
     * category leaves the sheet open.
     */
    val adapterCategory = AdapterSelectList(listCategory,
        {
            onClickCategory(it, listCategory[it])
            dismiss()
        })
    private var onClickCategory: (Int, Category) -> Unit = { _, _ -> }


    override fun initView() {
        arguments?.let {
            // Missing arguments keep 0, which marks the first row.
            positionSelected = it.getInt(POSITION_CATEGORY, 0)
        }
        view?.findViewById<ImageView>(R.id.btnBackList)?.setPreventDoubleClick {
            dismiss()
        }
        initRcvCategory()
        initData()
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    companion object {
        private const val POSITION_CATEGORY = "POSITION_CATEGORY"
        fun create(positionSelected: Int, clickCategory: (Int, Category) -> Unit) =
            SelectListFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION_CATEGORY, positionSelected)
                }
                this.onClickCategory = clickCategory
            }
    }

}
