/*
 * Extension functions on DetailFragment that drive the reminder detail screen: a month calendar
 * for choosing a date, a time picker, date and time switches that show or hide their sections, and
 * an add button that builds a LocalDateTime and passes it to onClickAdd. They share state held on
 * the fragment (selectedDate, checkClick, hourNow, minuteNow, year, monthOfyear, dayOfmonth,
 * recurrence, idPriority) and reach every view through requireView(), so they may only run while
 * the fragment's view exists. initDate configures the calendar, listener attaches the handlers,
 * and selectDate and onTimePicked update the labels as the user picks.
 */
package com.velmelix.reminderios.ui.detail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.TimeValue
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.velmelix.common.ColorUtil
import com.velmelix.common.text.TextViewMedium
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.daysOfWeekFromLocale
import com.velmelix.reminderios.common.makeInVisible
import com.velmelix.reminderios.common.makeVisible
import com.velmelix.reminderios.common.setPreventDoubleClickItemScaleView
import com.velmelix.reminderios.common.setTextColorRes
import com.velmelix.reminderios.`object`.Recurrence
import com.velmelix.reminderios.ui.priority.PriorityFragment
import com.velmelix.reminderios.ui.repeat.RepeatFragment
import com.suke.widget.SwitchButton
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth

fun DetailFragment.initDate() {
    val daysOfWeek = daysOfWeekFromLocale()
    val currentMonth = YearMonth.now()
    // The calendar spans 21 months, from ten months before the current month to ten after, and its
    // weeks start on the first day of the locale-ordered list.
    requireView().findViewById<CalendarView>(R.id.calendarDate).setup(
        currentMonth.minusMonths(10),
        currentMonth.plusMonths(10),
        daysOfWeek.first()
    )
    // Setup alone does not choose a start position, so the view is moved to the current month
    // afterwards.
    requireView().findViewById<CalendarView>(R.id.calendarDate).scrollToMonth(currentMonth)
    // bind runs for each day cell as it is drawn; the day is stored on the container, which was
    // created with this fragment, so the cell keeps the date it shows.
    requireView().findViewById<CalendarView>(R.id.calendarDate).dayBinder = object : DayBinder<DetailDayViewContainer> {
        override fun create(view: View) = DetailDayViewContainer(this@initDate, view)
        override fun bind(container: DetailDayViewContainer, day: CalendarDay) {
            container.day = day
            val textView = container.view.findViewById<TextViewMedium>(R.id.exThreeDayText)
            val dotView = container.view.findViewById<View>(R.id.exThreeDotView)
            textView.text = day.date.dayOfMonth.toString()
            if (day.owner == DayOwner.THIS_MONTH) {
                textView.makeVisible()
                // today is checked before selectedDate, so when the selected date is today the
                // today branch wins: with checkClick set it shows blue text and no background,
                // otherwise the today background.
                when (day.date) {
                    today -> {
                        if(checkClick){
                            textView.setTextColorRes(R.color.example_3_blue)
                            textView.background = null
                        }else{
                            textView.setTextColor(ColorUtil.getInstant().colorText)
                            textView.setBackgroundResource(R.drawable.example_3_today_bg)
                            dotView.makeInVisible()
                        }
                    }
                    selectedDate -> {
                        textView.setTextColorRes(R.color.example_3_blue)
                        textView.setBackgroundResource(R.drawable.example_3_selected_bg)
                        dotView.makeInVisible()
                    }
                    else -> {
                        textView.setTextColor(ColorUtil.getInstant().colorText)
                        textView.background = null
                    }
                }
            } else {
                // Cells for days of the neighbouring months show neither the number nor the dot.
                textView.makeInVisible()
                dotView.makeInVisible()
            }
        }
    }
    // The month title follows scrolling, while selectDate writes the formatted full date into the
    // same view, so tvDate shows whichever of the two ran last.
    requireView().findViewById<CalendarView>(R.id.calendarDate).monthScrollListener = {
        requireView().findViewById<TextViewSemiBold>(R.id.tvDate).text = titleFormatter.format(it.yearMonth)
    }

    requireView().findViewById<CalendarView>(R.id.calendarDate).monthHeaderBinder =
        object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The tag is only set when empty, so a container keeps the first month it was
                // bound to.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                }
            }
        }
}

fun DetailFragment.initData() {
    // The repeat label starts as the text for Recurrence.NONE.
    requireView().findViewById<TextViewMedium>(R.id.tvRepeatStatus).text = getString(Recurrence.NONE.displayString)
}

fun DetailFragment.listener() {
    requireView().findViewById<ImageView>(R.id.ivNextDate).setOnClickListener {
        // When no month is visible yet, findFirstVisibleMonth returns null and the click does
        // nothing.
        requireView().findViewById<CalendarView>(R.id.calendarDate).findFirstVisibleMonth()?.let {
            requireView().findViewById<CalendarView>(R.id.calendarDate).scrollToMonth(it.yearMonth.next)
        }
    }

    requireView().findViewById<ImageView>(R.id.ivPreDate).setOnClickListener {
        requireView().findViewById<CalendarView>(R.id.calendarDate).findFirstVisibleMonth()?.let {
            requireView().findViewById<CalendarView>(R.id.calendarDate).scrollToMonth(it.yearMonth.previous)
        }
    }

    // The add button is enabled only while both the date and the time switch are on; turning
    // either one off disables it. The time switch handler below mirrors this.
    requireView().findViewById<SwitchButton>(R.id.swDate).setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            showDate()
            if (requireView().findViewById<SwitchButton>(R.id.swTime).isChecked) {
                showAdd()
            } else {
                hideAdd()
            }
        } else {
            hideDate()
            hideAdd()
        }
    }

    requireView().findViewById<TextViewMedium>(R.id.tvTimePick).setOnClickListener {
        // The picker opens preset to hourNow and minuteNow, so it reopens at the last chosen time.
        val dialog = SnapTimePickerDialog.Builder().apply {
            setTitle(R.string.time)
            setThemeColor(R.color.colorPrimary)
            setTitleColor(R.color.white)
            setNegativeButtonColor(R.color.colorPrimary)
            setPositiveButtonColor(R.color.colorPrimary)
            setButtonTextAllCaps(false)
            setPreselectedTime(TimeValue(hourNow, minuteNow))
        }.build()
        // The picked time is saved into hourNow and minuteNow before the labels change, so the add
        // button and the next dialog use it.
        dialog.setListener { hourOfDay, minute ->
            hourNow = hourOfDay
            minuteNow = minute
            onTimePicked(hourOfDay, minute)
        }
        dialog.show(parentFragmentManager, "SnapTimePickerDialog")
    }

    requireView().findViewById<SwitchButton>(R.id.swTime).setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            showTime()
            if (requireView().findViewById<SwitchButton>(R.id.swDate).isChecked) {
                showAdd()
            } else {
                hideAdd()
            }
        } else {
            hideTime()
            hideAdd()
        }
    }

    requireView().findViewById<ImageView>(R.id.ivBackDetail).setOnClickListener {
        dismiss()
    }

    requireView().findViewById<TextViewMedium>(R.id.tvBackDetail).setOnClickListener {
        dismiss()
    }

    requireView().findViewById<RelativeLayout>(R.id.btnRepeat).setPreventDoubleClickItemScaleView {
        val repeatFragment = RepeatFragment.create()
        repeatFragment.show(parentFragmentManager, "RepeatFragment")
    }

    requireView().findViewById<RelativeLayout>(R.id.btnPriority).setPreventDoubleClickItemScaleView {
        val priorityFragment = PriorityFragment.create()
        priorityFragment.show(parentFragmentManager, "PriorityFragment")
    }

    requireView().findViewById<TextViewMedium>(R.id.btnAddDetail).setOnClickListener {
        // Starts from the current moment, zeroes seconds and nanoseconds, then replaces the other
        // fields. withMonth clamps the day of the current date, so on the 31st with monthOfyear 4
        // it gives 30 April, and only then does withDayOfMonth set dayOfmonth. If dayOfmonth does
        // not exist in that month, withDayOfMonth throws DateTimeException.
        val dateAdd = LocalDateTime.now()
            .withNano(0)
            .withSecond(0)
            .withMinute(minuteNow)
            .withHour(hourNow)
            .withYear(year)
            .withMonth(monthOfyear)
            .withDayOfMonth(dayOfmonth)
        // The built time, recurrence and idPriority go to onClickAdd before the dialog closes.
        onClickAdd(dateAdd, recurrence, idPriority)
        dismiss()
    }
}


/**
 * Picking the date that is already selected changes nothing. Otherwise the old date's cell is
 * redrawn first so it loses the selected look, then the new cell is redrawn with it.
 */
fun DetailFragment.selectDate(date: LocalDate) {
    if (selectedDate != date) {
        val oldDate = selectedDate
        selectedDate = date
        oldDate?.let { requireView().findViewById<CalendarView>(R.id.calendarDate).notifyDateChanged(it) }
        requireView().findViewById<CalendarView>(R.id.calendarDate).notifyDateChanged(date)
        requireView().findViewById<TextViewSemiBold>(R.id.tvDate).text = titleFormatter.format(date)
    }
}

/**
 * Shows the header, the arrows, the calendar and view2; tvDateDetail is also shown here.
 */
fun DetailFragment.showDate() {
    requireView().findViewById<TextViewMedium>(R.id.tvDateDetail).visibility = View.VISIBLE
    requireView().findViewById<TextViewSemiBold>(R.id.tvDate).visibility = View.VISIBLE
    requireView().findViewById<ImageView>(R.id.ivMore).visibility = View.VISIBLE
    requireView().findViewById<ImageView>(R.id.ivPreDate).visibility = View.VISIBLE
    requireView().findViewById<ImageView>(R.id.ivNextDate).visibility = View.VISIBLE
    requireView().findViewById<CalendarView>(R.id.calendarDate).visibility = View.VISIBLE
    requireView().findViewById<View>(R.id.view2).visibility = View.VISIBLE
}

fun DetailFragment.showTime() {
    requireView().findViewById<View>(R.id.view4).visibility = View.VISIBLE
    requireView().findViewById<TextViewMedium>(R.id.tvTimePick).visibility = View.VISIBLE
}

fun DetailFragment.hideDate() {
    requireView().findViewById<TextViewSemiBold>(R.id.tvDate).visibility = View.GONE
    requireView().findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
    requireView().findViewById<ImageView>(R.id.ivPreDate).visibility = View.GONE
    requireView().findViewById<ImageView>(R.id.ivNextDate).visibility = View.GONE
    requireView().findViewById<CalendarView>(R.id.calendarDate).visibility = View.GONE
    requireView().findViewById<View>(R.id.view2).visibility = View.GONE
}

fun DetailFragment.hideTime() {
    requireView().findViewById<View>(R.id.view4).visibility = View.GONE
    requireView().findViewById<TextViewMedium>(R.id.tvTimePick).visibility = View.GONE
}

/**
 * Both values are padded to two digits, so hour 9 and minute 5 become "09:05" in the picker label
 * and in the detail label.
 */
fun DetailFragment.onTimePicked(selectedHour: Int, selectedMinute: Int) {
    val hour = selectedHour.toString().padStart(2, '0')
    val minutes = selectedMinute.toString().padStart(2, '0')
    requireView().findViewById<TextViewMedium>(R.id.tvTimePick).text = "$hour:$minutes"
    requireView().findViewById<TextViewMedium>(R.id.tvTimeDetail).text = "$hour:$minutes"
}

/**
 * When the fragment has no context, context is null and the button keeps its current state;
 * otherwise enabling it and giving it the primary colour happen together.
 */
fun DetailFragment.showAdd() {
    context?.let {
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetail).isEnabled = true
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetail).setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
    }
}

/**
 * Disables the button and greys its text, with the same null-context guard as showAdd.
 */
fun DetailFragment.hideAdd() {
    context?.let {
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetail).isEnabled = false
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetail).setTextColor(ContextCompat.getColor(it, R.color.colorTextLight24))
    }
}
