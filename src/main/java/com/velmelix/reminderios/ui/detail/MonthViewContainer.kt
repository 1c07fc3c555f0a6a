/*
 * Wraps a month header view and exposes the root of the hierarchy holding legendLayout.
 */
package com.velmelix.reminderios.ui.detail

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.velmelix.reminderios.R

class MonthViewContainer(view: View) : ViewContainer(view) {
    val legendLayout = view.findViewById<View>(R.id.legendLayout).rootView
}
