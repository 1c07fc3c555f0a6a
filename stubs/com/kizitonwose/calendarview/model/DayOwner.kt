// A small working replacement for kizitonwose CalendarView 1.x, written for this app; it is not the library itself.
package com.kizitonwose.calendarview.model

/** Which month a day cell of the shown month's grid belongs to. */
enum class DayOwner {
    /** A leading day from the month before the shown one. */
    PREVIOUS_MONTH,

    /** A day of the shown month. */
    THIS_MONTH,

    /** A trailing day from the month after the shown one. */
    NEXT_MONTH,
}
