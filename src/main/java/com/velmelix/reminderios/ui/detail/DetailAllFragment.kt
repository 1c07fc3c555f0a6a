/*
 * Shows an existing reminder in a bottom sheet and lets the user change its repeat and priority.
 * create stores the reminder and a callback before the sheet is shown. initView runs the base
 * setup after a 300 ms delay, and onViewCreated then selects the reminder's date on the calendar
 * after 310 ms. Between onStart and onStop the fragment is on the default EventBus, and each
 * CustomEvent updates either the recurrence or the priority. onDestroy resets the static positions
 * held by both adapters.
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
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.priority.adapter.AdapterPriority
import com.velmelix.reminderios.ui.repeat.adapter.AdapterRepeat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.android.synthetic.main.fragment_detail_all.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DetailAllFragment : BaseBottomSheetFragment(R.layout.fragment_detail_all) {

    var hourNow: Int = 0
    var minuteNow: Int = 0
    var selectedDate: LocalDate? = null
    /**
     * Captured once when the fragment is built and not refreshed while the sheet stays open.
     */
    val today = LocalDate.now()
    var idPriority = 0
    /**
     * Pattern letters follow java.time: MMMM is the full month name, MMM the short one, and EEEE
     * the full day name, all in the default locale.
     */
    val titleSameYearFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMMM")
    val titleFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMM yyyy")
    val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")

    val selectionFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM yyyy")
    var onClickAdd: (reminder: Reminder) -> Unit = {}
    var checkClick = true
    var reminder: Reminder? = null
    /**
     * Default to the current day, month (1 to 12, from month.value) and year.
     */
    var dayOfmonth = LocalDate.now().dayOfMonth
    var monthOfyear = LocalDate.now().month.value
    var year = LocalDate.now().year
    /**
     * Stays NONE until a repeat event arrives.
     */
    var recurrence: Recurrence = Recurrence.NONE


    /**
     * initDate, initData and listener run 300 ms after this call, on the main thread, unless the
     * sheet was dismissed in between.
     */
    override fun initView() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isSafe()) return@postDelayed
            initDate()
            initData()
            listener()

        }, 300)

    }

    companion object {
        /**
         * The reminder must be set here, because onViewCreated dereferences it with !! and would
         * throw on a fragment built any other way.
         */
        fun create(reminder: Reminder, onClickAdd: (reminder: Reminder) -> Unit): DetailAllFragment {
            val fragment = DetailAllFragment()
            fragment.reminder = reminder
            fragment.onClickAdd = onClickAdd
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These positions are static and shared with the adapters, so they are reset here and are
        // not left over for the next sheet.
        AdapterPriority.currentPosition = 0
        AdapterRepeat.currentPosition = 0
    }

    @Subscribe
    fun onEvent(event: CustomEvent) {
        // Any exception during the update is discarded. If getString fails after the assignment,
        // recurrence has changed but the label has not.
        try {
            // check true carries a repeat choice, and false carries a priority id with its display
            // text.
            if (event.check) {
                recurrence = Recurrence.fromId(event.id)
                tvRepeatStatusAll.text = getString(Recurrence.fromId(event.id).displayString)
            } else {
                idPriority = event.id
                tvStatusPriorityAll.text = event.status
            }
        }catch (_: Exception){}

    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        try {
            // EventBus throws if this subscriber is already registered; the catch absorbs that.
            // onStop unregisters it.
            EventBus.getDefault().register(this)
        }catch (_: Exception){}
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so events stop arriving once the sheet is no
        // longer started.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // 310 ms is past the 300 ms delay in initView, so initDate has run before the date is
            // selected. A sheet dismissed by then has no calendar left.
            Handler(Looper.getMainLooper()).postDelayed({
                calendarDateAll?.post {
                    // Only the date part of the reminder's time is selected.
                    val date: LocalDate = reminder!!.time.toLocalDate()
                    selectDate(date)
                }
            }, 310)
        }
    }

}
