// A small working replacement for kizitonwose CalendarView 1.x, written for this app; it is not the library itself.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Shows one month at a time: a header inflated from `app:cv_monthHeaderResource` (bound through
 * [monthHeaderBinder]) followed by as many week rows as the month needs, each of 7 day cells
 * inflated from `app:cv_dayViewResource` (bound through [dayBinder]). Leading and trailing days of
 * the neighbouring months fill the first and last rows, with owner PREVIOUS_MONTH / NEXT_MONTH.
 *
 * Nothing is shown until [setup] has been called. Moving between months is done with
 * [scrollToMonth]; there is no swipe scrolling.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Binds every day cell. Setting it redraws the shown month. */
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            render()
        }

    /** Binds the header above the day grid. Setting it redraws the shown month. */
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            render()
        }

    /**
     * Called with the shown month whenever it changes (scrollToMonth), and once shortly after
     * [setup] with the month shown then. It is not called twice in a row for the same month.
     */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val dayViewResource: Int
    private val monthHeaderResource: Int

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    private var shownMonth: YearMonth? = null
    private var lastNotifiedMonth: YearMonth? = null

    /** The bound day cells of the shown month, for notifyDateChanged. */
    private val dayCells = ArrayList<BoundDay>()

    private class BoundDay(val day: CalendarDay, val container: ViewContainer)

    init {
        orientation = LinearLayout.VERTICAL
        // Only this attribute and cv_monthHeaderResource are read here. The library's other
        // attributes, such as cv_orientation, cv_scrollMode, cv_outDateStyle and
        // cv_monthFooterResource, have no effect.
        dayViewResource = readLayoutAttribute(attrs, "cv_dayViewResource")
        monthHeaderResource = readLayoutAttribute(attrs, "cv_monthHeaderResource")
    }

    /**
     * Sets the months that can be shown (both ends included) and the first day of each week row,
     * then shows [startMonth].
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        require(!endMonth.isBefore(startMonth)) { "endMonth $endMonth is before startMonth $startMonth" }
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        shownMonth = startMonth
        lastNotifiedMonth = null
        render()
        post {
            if (isAttachedToWindow) notifyMonthScrollListenerIfNeeded()
        }
    }

    /** Shows [month] and tells [monthScrollListener]. Months outside the setup range are ignored. */
    fun scrollToMonth(month: YearMonth) {
        // This jumps to the month without animation, where the library scrolls its RecyclerView
        // there. Its smoothScrollToMonth, scrollToDate and monthFooterBinder do not exist here.
        val start = startMonth ?: return
        val end = endMonth ?: return
        if (month.isBefore(start) || month.isAfter(end)) return
        if (month != shownMonth) {
            shownMonth = month
            render()
        }
        notifyMonthScrollListenerIfNeeded()
    }

    /** Binds again the cell showing [date], if the shown month's grid has one. */
    fun notifyDateChanged(date: LocalDate) {
        @Suppress("UNCHECKED_CAST")
        val binder = dayBinder as DayBinder<ViewContainer>? ?: return
        for (bound in dayCells) {
            if (bound.day.date == date) binder.bind(bound.container, bound.day)
        }
    }

    /** The shown month, or null before [setup]. */
    fun findFirstVisibleMonth(): CalendarMonth? = shownMonth?.let { CalendarMonth(it) }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = shownMonth ?: return
        val listener = monthScrollListener ?: return
        if (month == lastNotifiedMonth) return
        lastNotifiedMonth = month
        listener(CalendarMonth(month))
    }

    /** Drops the current views and builds the header and the week rows of the shown month. */
    private fun render() {
        // Every header and day view is inflated and bound anew on each call, where the library's
        // RecyclerView recycles month views.
        removeAllViews()
        dayCells.clear()
        val month = shownMonth ?: return
        val inflater = LayoutInflater.from(context)

        if (monthHeaderResource != 0) {
            val headerView = inflater.inflate(monthHeaderResource, this, false)
            @Suppress("UNCHECKED_CAST")
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (headerBinder != null) {
                // Created before the view joins this layout, so its rootView is the header itself.
                val container = headerBinder.create(headerView)
                headerBinder.bind(container, CalendarMonth(month))
            }
            addView(headerView)
        }

        // A missing cv_dayViewResource only leaves the grid out here, where the library's
        // CalendarView throws an IllegalStateException for it.
        if (dayViewResource == 0) return
        @Suppress("UNCHECKED_CAST")
        val binder = dayBinder as DayBinder<ViewContainer>?
        for (week in weeksOf(month)) {
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            for (day in week) {
                val cell = DayCell(context)
                val dayView = inflater.inflate(dayViewResource, cell, false)
                val inflatedParams = dayView.layoutParams as? ViewGroup.MarginLayoutParams
                val cellParams = if (inflatedParams != null) {
                    FrameLayout.LayoutParams(inflatedParams)
                } else {
                    FrameLayout.LayoutParams(0, 0)
                }
                if (inflatedParams != null && inflatedParams.height > 0) {
                    cell.fixedHeight = inflatedParams.height + inflatedParams.topMargin + inflatedParams.bottomMargin
                }
                cellParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                cellParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                dayView.layoutParams = cellParams
                if (binder != null) {
                    val container = binder.create(dayView)
                    binder.bind(container, day)
                    dayCells.add(BoundDay(day, container))
                }
                cell.addView(dayView)
                row.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** The week rows of [month]'s grid, each starting on [firstDayOfWeek]; only as many rows as needed. */
    private fun weeksOf(month: YearMonth): List<List<CalendarDay>> {
        val firstOfMonth = month.atDay(1)
        val leading = (firstOfMonth.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val gridStart = firstOfMonth.minusDays(leading.toLong())
        val rowCount = (leading + month.lengthOfMonth() + 6) / 7
        return List(rowCount) { row ->
            List(7) { column ->
                val date = gridStart.plusDays((row * 7 + column).toLong())
                val dateMonth = YearMonth.from(date)
                val owner = when {
                    dateMonth.isBefore(month) -> DayOwner.PREVIOUS_MONTH
                    dateMonth.isAfter(month) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            }
        }
    }

    /**
     * The layout resource given in the XML attribute [name] (for example
     * `app:cv_dayViewResource="@layout/calendar_day"`), or 0 when it is missing.
     */
    private fun readLayoutAttribute(attrs: AttributeSet?, name: String): Int {
        if (attrs == null) return 0
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == name) {
                val resId = attrs.getAttributeResourceValue(i, 0)
                if (resId != 0) return resId
            }
        }
        // Also covers a value that comes from a style rather than from the tag itself.
        val attrId = resources.getIdentifier(name, "attr", context.packageName)
        if (attrId == 0) return 0
        val values = context.obtainStyledAttributes(attrs, intArrayOf(attrId))
        try {
            return values.getResourceId(0, 0)
        } finally {
            values.recycle()
        }
    }

    /**
     * Holds one day view. Its height is the day layout's own fixed height when it has one;
     * otherwise the cell is as tall as it is wide.
     */
    private class DayCell(context: Context) : FrameLayout(context) {
        var fixedHeight = 0

        /**
         * The library sizes day cells through its daySize property, which this view lacks.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val heightSpec = when {
                fixedHeight > 0 -> View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY)
                View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED && width > 0 ->
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                else -> heightMeasureSpec
            }
            super.onMeasure(widthMeasureSpec, heightSpec)
        }
    }
}
