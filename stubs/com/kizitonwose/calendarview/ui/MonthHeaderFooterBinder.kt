// A small working replacement for kizitonwose CalendarView 1.x, written for this app; it is not the library itself.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

/** Creates a container for the inflated month header view and binds the shown month to it. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
