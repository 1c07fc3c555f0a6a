/*
 * Extension functions that drive DetailAllFragment's screen for editing an existing reminder.
 * initData copies the reminder into the views and into the fragment's working fields: hour,
 * minute, day, month, year, recurrence and priority. initDate configures the month calendar, whose
 * day cells write the same date fields on tap. listener wires the switches, time picker, dialogs
 * and text fields, and its Add handler writes the working fields back into the reminder before
 * passing it to onClickAdd and dismissing. Every function calls requireView and most use
 * reminder!!, so they need a created view and a non-null reminder.
 */
package com.velmelix.reminderios.ui.detail

import android.text.Editable
import android.text.TextWatcher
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
import com.velmelix.common.edit_text.EditTextMedium
import com.velmelix.common.edit_text.EditTextRegular
import com.velmelix.common.text.TextViewMedium
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.getPriority
import com.velmelix.reminderios.common.daysOfWeekFromLocale
import com.velmelix.reminderios.common.hideKeyboard
import com.velmelix.reminderios.common.makeInVisible
import com.velmelix.reminderios.common.makeVisible
import com.velmelix.reminderios.common.setPreventDoubleClickItemScaleView
import com.velmelix.reminderios.common.setTextColorRes
import com.velmelix.reminderios.ui.priority.PriorityFragment
import com.velmelix.reminderios.ui.repeat.RepeatFragment
import com.suke.widget.SwitchButton
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth

fun DetailAllFragment.initData() {
    requireView().findViewById<EditTextMedium>(R.id.edtTitleReminderAll).setText(reminder?.title)
    requireView().findViewById<EditTextRegular>(R.id.edtNoteReminderAll).setText(reminder?.note)
    // getPriority is called with the Context as receiver, so the priority label is skipped while
    // the fragment has no context. reminder.priority is used as an index into its result and must
    // lie within it.
    context?.run {
        requireView().findViewById<TextViewMedium>(R.id.tvStatusPriorityAll).setText(getPriority()[reminder!!.priority])
    }
    requireView().findViewById<TextViewMedium>(R.id.tvRepeatStatusAll).setText(getString(reminder!!.recurrence.displayString))
    // Both time labels get the same zero-padded HH:mm text; for example, 9 and 5 become "09:05".
    requireView().findViewById<TextViewMedium>(R.id.tvTimePickAll).setText(
        reminder!!.time.hour.toString().padStart(2, '0') + ":" + reminder!!.time.minute.toString().padStart(2, '0')
    )
    requireView().findViewById<TextViewMedium>(R.id.tvTimeDetailAll).setText(
        reminder!!.time.hour.toString().padStart(2, '0') + ":" + reminder!!.time.minute.toString().padStart(2, '0')
    )
    // The reminder is written back only in listener's Add handler, so until then picks and taps
    // change only these working fields.
    hourNow = reminder!!.time.hour
    minuteNow = reminder!!.time.minute
    dayOfmonth = reminder!!.time.dayOfMonth
    monthOfyear = reminder!!.time.monthValue
    year = reminder!!.time.year
    recurrence = reminder!!.recurrence
    idPriority = reminder!!.priority
}

/**
 * Both the old and the new date are rebound, so the old cell loses its selected style and the new
 * one gains it. For example, moving from the 3rd to the 7th refreshes both cells and titles the
 * 7th. Choosing the already selected date does nothing.
 */
fun DetailAllFragment.selectDate(date: LocalDate) {
    if (selectedDate != date) {
        val oldDate = selectedDate
        selectedDate = date
        oldDate?.let {
            requireView().findViewById<CalendarView>(R.id.calendarDateAll).notifyDateChanged(it)
        }
        requireView().findViewById<CalendarView>(R.id.calendarDateAll).notifyDateChanged(date)
        requireView().findViewById<TextViewSemiBold>(R.id.tvDateAll).setText(titleFormatter.format(date))
    }
}

fun DetailAllFragment.initDate() {
    // When the reminder falls on today, checkClick is cleared so today's cell gets the today
    // background; otherwise its current value is kept.
    if (reminder!!.time.toLocalDate() == today) checkClick = false
    val daysOfWeek = daysOfWeekFromLocale()
    val currentMonth = YearMonth.now()
    requireView().findViewById<CalendarView>(R.id.calendarDateAll).run {
        // The calendar spans 21 months, ten on either side of the current one, with weeks starting
        // at the locale's first day. It opens on the current month.
        setup(currentMonth.minusMonths(10), currentMonth.plusMonths(10), daysOfWeek.first())
        scrollToMonth(currentMonth)
    }
    requireView().findViewById<CalendarView>(R.id.calendarDateAll).dayBinder =
        object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(this@initDate, view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // This must be stored first: the container's click listener reads day, and reading
                // a lateinit before any bind throws.
                container.day = day
                val textView = container.view.findViewById<TextViewMedium>(R.id.exThreeDayText)
                val dotView = container.view.findViewById<View>(R.id.exThreeDotView)
                textView.text = day.date.dayOfMonth.toString()

                // Containers are reused across days, so each branch sets both text colour and
                // background to clear a previous day's styling.
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.makeVisible()
                    // Branches are tried in order, so when today is also the selected date the
                    // today branch wins and only checkClick decides its look. False gives the
                    // today background; true gives blue text with no background.
                    when (day.date) {
                        today -> {
                            if (checkClick) {
                                textView.setTextColorRes(R.color.example_3_blue)
                                textView.background = null
                            } else {
                                textView.setTextColor(ColorUtil.instant.colorText)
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
                            textView.setTextColor(ColorUtil.instant.colorText)
                            textView.background = null
                        }
                    }
                } else {
                    textView.makeInVisible()
                    dotView.makeInVisible()
                }
            }
        }

    // This shares the title label with selectDate, so the title shows whichever ran last: a month
    // scroll or a date tap.
    requireView().findViewById<CalendarView>(R.id.calendarDateAll).monthScrollListener = { month ->
        requireView().findViewById<TextViewSemiBold>(R.id.tvDateAll).text = titleFormatter.format(month.yearMonth)
    }

    requireView().findViewById<CalendarView>(R.id.calendarDateAll).monthHeaderBinder =
        object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The tag is written only on a header container's first bind, so a reused header
                // keeps the first month it showed.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                }
            }
        }
}
fun DetailAllFragment.listener() {
    // Next and previous are relative to the first visible month; when findFirstVisibleMonth
    // returns null, the tap does nothing.
    requireView().findViewById<ImageView>(R.id.ivNextDateAll).setOnClickListener {
        requireView().findViewById<CalendarView>(R.id.calendarDateAll).findFirstVisibleMonth()?.let {
            requireView().findViewById<CalendarView>(R.id.calendarDateAll).scrollToMonth(it.yearMonth.next)
        }
    }
    requireView().findViewById<ImageView>(R.id.ivPreDateAll).setOnClickListener {
        requireView().findViewById<CalendarView>(R.id.calendarDateAll).findFirstVisibleMonth()?.let {
            requireView().findViewById<CalendarView>(R.id.calendarDateAll).scrollToMonth(it.yearMonth.previous)
        }
    }
    // Add is enabled here only when both the date and time switches are on, and turning either off
    // disables it. The title and note watchers also toggle Add, so whichever handler ran last sets
    // its state.
    requireView().findViewById<SwitchButton>(R.id.swDateAll).setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            showDate()
            if (requireView().findViewById<SwitchButton>(R.id.swTimeAll).isChecked) {
                showAdd()
            } else {
                hideAdd()
            }
        } else {
            hideDate()
            hideAdd()
        }
    }
    requireView().findViewById<TextViewMedium>(R.id.tvTimePickAll).setOnClickListener {
        val builder = SnapTimePickerDialog.Builder().apply {
            setTitle(R.string.time)
            setThemeColor(R.color.colorPrimary)
            setTitleColor(R.color.white)
            setNegativeButtonColor(R.color.colorPrimary)
            setPositiveButtonColor(R.color.colorPrimary)
            setButtonTextAllCaps(false)
        }
        // The dialog opens at the reminder's stored time. A pick updates hourNow, minuteNow and
        // both time labels, but the reminder changes only when Add is pressed.
        builder.setPreselectedTime(TimeValue(reminder!!.time.hour, reminder!!.time.minute))
        val dialog = builder.build()
        dialog.setListener { hour, minute ->
            hourNow = hour
            minuteNow = minute
            onTimePicked(hour, minute)
        }
        dialog.show(parentFragmentManager, "SnapTimePickerDialog")
    }
    requireView().findViewById<SwitchButton>(R.id.swTimeAll).setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            showTime()
            if (requireView().findViewById<SwitchButton>(R.id.swDateAll).isChecked) {
                showAdd()
            } else {
                hideAdd()
            }
        } else {
            hideTime()
            hideAdd()
        }
    }

    requireView().findViewById<ImageView>(R.id.ivBackDetailAll).setOnClickListener {
        // view is nullable here, so the keyboard is hidden only while the fragment still has a
        // view; dismiss runs either way.
        view?.let {
            context?.hideKeyboard(it)
        }
        dismiss()
    }
    requireView().findViewById<TextViewMedium>(R.id.tvBackDetailAll).setOnClickListener {
        view?.let {
            context?.hideKeyboard(it)
        }
        dismiss()
    }
    requireView().findViewById<RelativeLayout>(R.id.btnRepeatAll).setPreventDoubleClickItemScaleView {
        view?.let {
            context?.hideKeyboard(it)
        }
        RepeatFragment.create().show(parentFragmentManager, "RepeatFragment")
    }

    requireView().findViewById<RelativeLayout>(R.id.btnPriorityAll).setPreventDoubleClickItemScaleView {
        view?.let {
            context?.hideKeyboard(it)
        }
        PriorityFragment.create().show(parentFragmentManager, "PriorityFragment")
    }

    requireView().findViewById<TextViewMedium>(R.id.btnAddDetailAll).setOnClickListener {
        // Starts from now with seconds and nanos zeroed, then overwrites time and date with the
        // working fields. The day is set last because withMonth clamps a day that does not exist.
        // For example, on the 31st, picking 15 April gives withMonth(4) → 30 April, then
        // withDayOfMonth(15) → 15 April.
        val time = LocalDateTime.now().withNano(0).withSecond(0).withMinute(minuteNow).withHour(
            hourNow
        ).withYear(year).withMonth(monthOfyear).withDayOfMonth(dayOfmonth)
        // The same reminder object is changed in place and then passed to onClickAdd.
        reminder!!.time = time
        reminder!!.recurrence = recurrence
        reminder!!.priority = idPriority
        reminder!!.note = requireView().findViewById<EditTextRegular>(R.id.edtNoteReminderAll).text.toString()
        reminder!!.title = requireView().findViewById<EditTextMedium>(R.id.edtTitleReminderAll).text.toString()
        onClickAdd(reminder!!)
        view?.let {
            context?.hideKeyboard(it)
        }
        dismiss()
    }
    requireView().findViewById<EditTextMedium>(R.id.edtTitleReminderAll).addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // s is this field's new text, while the note is read from its view. Add turns on only when
        // both are non-empty; for example, title "a" with an empty note disables it. The switches
        // are not consulted.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().isNotEmpty() && requireView().findViewById<EditTextRegular>(R.id.edtNoteReminderAll).text.toString().isNotEmpty()) {
                showAdd()
            } else {
                hideAdd()
            }
        }
    })
    requireView().findViewById<EditTextRegular>(R.id.edtNoteReminderAll).addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Mirror of the title watcher, with the two fields swapped.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().isNotEmpty() && requireView().findViewById<EditTextMedium>(R.id.edtTitleReminderAll).text.toString().isNotEmpty()) {
                showAdd()
            } else {
                hideAdd()
            }
        }
    })
}

/**
 * Same zero-padded format as initData, so 7 and 3 become "07:03" in both labels.
 */
fun DetailAllFragment.onTimePicked(selectedHour: Int, selectedMinute: Int) {
    val hour = selectedHour.toString().padStart(2, '0')
    val minute = selectedMinute.toString().padStart(2, '0')
    requireView().findViewById<TextViewMedium>(R.id.tvTimePickAll).setText(hour + ":" + minute)
    requireView().findViewById<TextViewMedium>(R.id.tvTimeDetailAll).setText(hour + ":" + minute)
}
fun DetailAllFragment.showDate() {
    requireView().findViewById<TextViewMedium>(R.id.tvDateDetailAll).setVisibility(View.VISIBLE)
    requireView().findViewById<TextViewSemiBold>(R.id.tvDateAll).setVisibility(View.VISIBLE)
    requireView().findViewById<ImageView>(R.id.ivMoreAll).setVisibility(View.VISIBLE)
    requireView().findViewById<ImageView>(R.id.ivPreDateAll).setVisibility(View.VISIBLE)
    requireView().findViewById<ImageView>(R.id.ivNextDateAll).setVisibility(View.VISIBLE)
    requireView().findViewById<CalendarView>(R.id.calendarDateAll).setVisibility(View.VISIBLE)
    requireView().findViewById<View>(R.id.view2All).setVisibility(View.VISIBLE)
}
fun DetailAllFragment.hideDate() {
    // GONE takes these views out of the layout, collapsing the calendar section.
    requireView().findViewById<TextViewSemiBold>(R.id.tvDateAll).setVisibility(View.GONE)
    requireView().findViewById<ImageView>(R.id.ivMoreAll).setVisibility(View.GONE)
    requireView().findViewById<ImageView>(R.id.ivPreDateAll).setVisibility(View.GONE)
    requireView().findViewById<ImageView>(R.id.ivNextDateAll).setVisibility(View.GONE)
    requireView().findViewById<CalendarView>(R.id.calendarDateAll).setVisibility(View.GONE)
    requireView().findViewById<View>(R.id.view2All).setVisibility(View.GONE)
}
fun DetailAllFragment.showTime() {
    requireView().findViewById<View>(R.id.view4All).setVisibility(View.VISIBLE)
    requireView().findViewById<TextViewMedium>(R.id.tvTimePickAll).setVisibility(View.VISIBLE)
}
fun DetailAllFragment.hideTime() {
    requireView().findViewById<View>(R.id.view4All).setVisibility(View.GONE)
    requireView().findViewById<TextViewMedium>(R.id.tvTimePickAll).setVisibility(View.GONE)
}

fun DetailAllFragment.showAdd() {
    // Nothing changes while there is no context, since the colour lookup needs one; the enabled
    // flag and text colour always change together.
    context?.let {
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetailAll).isEnabled = true
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetailAll)
            .setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
    }
}
fun DetailAllFragment.hideAdd() {
    context?.let {
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetailAll).isEnabled = false
        requireView().findViewById<TextViewMedium>(R.id.btnAddDetailAll)
            .setTextColor(ContextCompat.getColor(it, R.color.colorTextLight24))
    }
}
