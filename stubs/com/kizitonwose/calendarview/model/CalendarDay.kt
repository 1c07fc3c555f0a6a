// A small working replacement for kizitonwose CalendarView 1.x, written for this app; it is not the library itself.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

/** One cell of the month grid: its date and which month that date belongs to. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner)
