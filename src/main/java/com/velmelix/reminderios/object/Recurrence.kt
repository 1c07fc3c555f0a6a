/*
 * Lists the repeat intervals, each carrying a numeric id for storage and a string resource for
 * display.
 */
package com.velmelix.reminderios.`object`

import com.velmelix.reminderios.R

enum class Recurrence(val id: Int, val displayString: Int) {
    NONE(0, R.string.never),
    DAILY(1, R.string.daily),
    WEEKLY(2, R.string.weekly),
    BIWEEKLY(3, R.string.biweekly),
    MONTHLY(4, R.string.monthly),
    EVERY_3_MONTHS(5, R.string.every_3_months),
    EVERY_6_MONTHS(6, R.string.every_6_months),
    YEARLY(7, R.string.yearly);

    companion object {
        fun fromId(id: Int): Recurrence {
            // Matches on ordinal rather than id; the two agree while ids run 0 to 7 in declaration
            // order, and an unmatched value such as 8 throws NoSuchElementException.
            return values().first { it.ordinal == id }
        }
    }
}
