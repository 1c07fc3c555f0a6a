/*
 * Bottom sheet for entering a new reminder, holding the chosen position, priority, time,
 * recurrence and categories in mutable fields. initView sets up click handling, then data, then
 * recolors a view; back press just dismisses.
 */
package com.velmelix.reminderios.ui.newReminderFragment

import android.graphics.Color
import android.view.View
import com.google.android.material.circularreveal.cardview.QyJb.UcJfFYw
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseBottomSheetFragment
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.Recurrence
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class NewReminderFragment :
    BaseBottomSheetFragment(R.layout.fragment_new_reminder) {

    companion object {
        fun create() = NewReminderFragment()

        private const val IDALBUM = "IDALBUM"
        private const val IDMEDIA = "IDMEDIA"
    }

    var positionSelected: Int = 0

    var priority = 0

    /**
     * Set when the fragment is constructed, not when it is shown.
     */
    var newTime = LocalDateTime.now()

    var recurrence: Recurrence = Recurrence.NONE

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(UcJfFYw.fullDatePattern)

    var listCategory: MutableList<Category> = mutableListOf()

    private fun setColor() {
        // Needs the fragment's view to exist, since view!! throws otherwise.
        arrayListOf(
            view!!.findViewById<View>(R.id.viewNew)
        ).forEach {
            // Skips the view if the layout lacks that id.
            it?.setBackgroundColor(Color.parseColor("#2c2c2e"))
        }
    }

    override fun initView() {
        initOnClick()
        initData()
        setColor()
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }
}
