package com.velmelix.reminderios.ui.detail

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import com.velmelix.reminderios.R

class MonthViewContainer(view: View) : ViewContainer(view) {
    /**
     * This is the root of the view hierarchy, not legendLayout itself.
     */
    val legendLayout = view.findViewById<View>(R.id.legendLayout).rootView
}
