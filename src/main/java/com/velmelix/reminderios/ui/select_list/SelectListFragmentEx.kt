/*
 * Helpers run by initView: one attaches a vertical list with the fragment's adapter, the other
 * fills and refreshes it from observed categories.
 */
package com.velmelix.reminderios.ui.select_list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.reminderios.R

fun SelectListFragment.initRcvCategory() {
    view?.findViewById<RecyclerView>(R.id.rcvList)?.layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    view?.findViewById<RecyclerView>(R.id.rcvList)?.adapter = adapterCategory
}

fun SelectListFragment.initData() {
    // Each emission clears and refills the shared list in place; a null or empty emission leaves
    // it empty.
    categoryViewModel?.getAllCategory()?.observe(
        viewLifecycleOwner
    ) {
        this.listCategory.clear()
        if (!it.isNullOrEmpty()) {
            this.listCategory.addAll(it)
        }
        // The argument position is re-applied on every emission, so a fresh emission moves the
        // mark back to it.
        this.adapterCategory.positionSelected = positionSelected
        this.adapterCategory.notifyDataSetChanged()
    }
    categoryViewModel?.getAllCategory()

}
