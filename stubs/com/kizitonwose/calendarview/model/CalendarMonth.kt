// A small working replacement for kizitonwose CalendarView 1.x, written for this app; it is not the library itself.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

/** A month as handed to the header binder and the month scroll listener. */
data class CalendarMonth(val yearMonth: YearMonth)
