// A small working replacement for kizitonwose CalendarView 1.x, written for this app; it is not the library itself.
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds a day or header view inflated by CalendarView; subclasses look up their child views. */
open class ViewContainer(val view: View)
