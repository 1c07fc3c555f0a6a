package com.velmelix.reminderios.ui.detail

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R

class DayViewContainer(private val fragment: DetailAllFragment, view: View) : ViewContainer(view) {
    // Will be set when this container is bound. See the dayBinder.
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            if (day.owner == DayOwner.THIS_MONTH) {
                // checkClick is set before selectDate, because selectDate triggers rebinding and
                // the day binder reads this flag.
                fragment.checkClick = day.date != fragment.today
                fragment.selectDate(day.date)
                // Today is labelled with the today string. Any other date uses dateFormatter. Both
                // branches store the same date fields.
                if (day.date == fragment.today) {
                    fragment.dayOfmonth = day.date.dayOfMonth
                    fragment.monthOfyear = day.date.monthValue
                    fragment.year = day.date.year
                    fragment.requireView().findViewById<TextViewMedium>(R.id.tvDateDetailAll).setText(fragment.getString(R.string.today))
                } else {
                    fragment.dayOfmonth = day.date.dayOfMonth
                    fragment.monthOfyear = day.date.monthValue
                    fragment.year = day.date.year
                    fragment.requireView().findViewById<TextViewMedium>(R.id.tvDateDetailAll).setText(fragment.dateFormatter.format(day.date))
                }
            }
        }
    }
}
