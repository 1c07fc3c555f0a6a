/*
 * Click handling for the day cells of two calendar date pickers. A tap on a cell of the shown
 * month makes that date the selected one. It copies the day, month and year into the fragment's
 * date fields. It then sets the fragment's date label to either the today string or the formatted
 * date. Each container reads the day that the calendar's day binder stored in it, so a click
 * depends on bind having run first.
 */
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
            // Leading and trailing days of neighbouring months do nothing on tap;
            // DetailAllFragment's day binder also hides their text.
            if (day.owner == DayOwner.THIS_MONTH) {
                // This is set before selectDate because selectDate's notifyDateChanged calls
                // rebind the cells, and the today cell's bind reads checkClick. For example,
                // tapping the 9th when today is the 5th sets it to true, so today loses its today
                // background.
                fragment.checkClick = day.date != fragment.today
                fragment.selectDate(day.date)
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

/**
 * The day cell of DetailFragment (a new reminder's date); DayViewContainer serves DetailAllFragment.
 */
class DetailDayViewContainer(
    private val fragment: DetailFragment,
    view: View,
) : ViewContainer(view) {
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            if (day.owner == DayOwner.THIS_MONTH) {
                // Same order as in DayViewContainer: checkClick is set before selectDate, so the
                // rebind it triggers already sees the new value.
                fragment.checkClick = day.date != fragment.today
                fragment.selectDate(day.date)
                if(day.date == fragment.today){
                    fragment.dayOfmonth = day.date.dayOfMonth
                    fragment.monthOfyear = day.date.monthValue
                    fragment.year = day.date.year
                    fragment.requireView().findViewById<TextViewMedium>(R.id.tvDateDetail).text = fragment.getString(R.string.today)
                }else{
                    fragment.dayOfmonth = day.date.dayOfMonth
                    fragment.monthOfyear = day.date.monthValue
                    fragment.year = day.date.year
                    fragment.requireView().findViewById<TextViewMedium>(R.id.tvDateDetail).text = fragment.dateFormatter.format(day.date)
                }
            }
        }
    }
}
