/*
 * Shows a bottom sheet for entering a new reminder, with today preselected and a callback that
 * receives the chosen date-time, recurrence and an id. initView wires the listeners at once and
 * defers initDate and initData by 300 ms. onViewCreated then selects today after 310 ms. While
 * started, the fragment is registered on the default EventBus, and each CustomEvent sets either
 * the recurrence or the priority id, along with its label. onDestroy resets the static positions
 * in both adapters.
 */
package com.velmelix.reminderios.ui.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.velmelix.reminderios.R
import com.velmelix.reminderios.base.BaseBottomSheetFragment
import com.velmelix.reminderios.`object`.CustomEvent
import com.velmelix.reminderios.`object`.Recurrence
import com.velmelix.reminderios.ui.priority.adapter.AdapterPriority
import com.velmelix.reminderios.ui.repeat.adapter.AdapterRepeat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.android.synthetic.main.fragment_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DetailFragment :
    BaseBottomSheetFragment(R.layout.fragment_detail) {


    var hourNow: Int = 0
    var minuteNow: Int = 0
    var selectedDate: LocalDate? = null
    val today = LocalDate.now()
    var idPriority = 0
    val titleSameYearFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMMM")
    val titleFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMM yyyy")
    val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")

    val selectionFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM yyyy")
    /**
     * The default does nothing, so a fragment not made through create reports to no one.
     */
    var onClickAdd: (date: LocalDateTime, recurrence: Recurrence, id: Int) -> Unit =
        { _, _, _ -> }
    var checkClick = false
    var dayOfmonth = LocalDate.now().dayOfMonth
    var monthOfyear = LocalDate.now().month.value
    var year = LocalDate.now().year
    /**
     * Stays NONE unless a repeat event arrives before the sheet closes.
     */
    var recurrence: Recurrence = Recurrence.NONE


    override fun initView() {
        // Listeners are attached immediately. The delayed setup is skipped when isSafe returns
        // false.
        listener()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isSafe()) return@postDelayed
            initDate()
            initData()

        }, 300)

    }

    companion object {

        /**
         * The only shown way to attach the callback; no other state is needed before showing.
         */
        fun create(onClickAdd: (date: LocalDateTime, recurrence: Recurrence, id: Int) -> Unit): DetailFragment {
            val fragment = DetailFragment()
            fragment.onClickAdd = onClickAdd
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Static positions are shared with the adapters and are reset so that they do not carry
        // over.
        AdapterPriority.currentPosition = 0
        AdapterRepeat.currentPosition = 0
    }

    @Subscribe
    fun onEvent(event: CustomEvent) {
        // A true check maps the id to a Recurrence for both the field and its label. A false check
        // keeps the raw id as the priority.
        if (event.check) {
            recurrence = Recurrence.fromId(event.id)
            tvRepeatStatus.text = getString(Recurrence.fromId(event.id).displayString)
        } else {
            idPriority = event.id
            tvStatusPriority.text = event.status
        }
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    override fun onStart() {
        try {
            // Both the superclass call and the registration sit in the try, so an exception from
            // either is discarded, including EventBus's error for a subscriber that is already
            // registered.
            super.onStart()
            EventBus.getDefault().register(this)
        }catch (_: Exception){}
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart, so only a started sheet receives events.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // The 310 ms delay follows the 300 ms setup in initView, so today is selected after
            // initDate. A sheet dismissed by then has no calendar left.
            Handler(Looper.getMainLooper()).postDelayed({
                calendarDate?.post {
                    // Selects the date captured when the fragment was constructed.
                    selectDate(today)
                }
            }, 310)
        }
    }


}
