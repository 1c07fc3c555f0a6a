// A small working replacement for kizitonwose CalendarView 1.x, written for this app; it is not the library itself.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

/** The month after this one. */
val YearMonth.next: YearMonth
    get() = this.plusMonths(1)

/** The month before this one. */
val YearMonth.previous: YearMonth
    get() = this.minusMonths(1)
