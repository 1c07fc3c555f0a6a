/*
 * Drives the new-reminder and reminder-details bottom sheets under Robolectric as a user would, by
 * tapping buttons, the month grid, the time picker and list rows, then reads the reminder list
 * back to check what was stored. Each test starts from freshApp, then startHome launches
 * ReminderActivity, makes sure at least two lists exist and returns them, and openNew opens a
 * sheet with title and note filled. Sheets stack in Home's parent fragment manager, so every step
 * waits on the main looper with pause or await before it looks for the next sheet. A save counts
 * as done once the stored row has a non-zero externalId.
 */
package com.velmelix.reminderios

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.suke.widget.SwitchButton
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.Recurrence
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.detail.DetailAllFragment
import com.velmelix.reminderios.ui.detail.DetailFragment
import com.velmelix.reminderios.ui.mainfragment.HomeFragment
import com.velmelix.reminderios.ui.newReminderFragment.NewReminderFragment
import com.velmelix.reminderios.ui.priority.PriorityFragment
import com.velmelix.reminderios.ui.repeat.RepeatFragment
import com.velmelix.reminderios.ui.select_list.SelectListFragment
import java.time.Duration
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** New reminder and reminder details: the sheets as a user drives them, checked in Room. */
@RunWith(RobolectricTestRunner::class)
class NewReminderTest {
    @Before
    fun fresh() = freshApp()

    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var home: HomeFragment
    private val tomorrow = LocalDate.now().plusDays(1)

    /**
     * pause moves the emulated clock forward by ms, 600 by default, so delayed main-thread work
     * that falls due in that span runs, such as posted set-up or sheet animations.
     */
    private fun pause(ms: Long = 600) = looper.idleFor(Duration.ofMillis(ms))
    private fun <T> await(f: () -> T?): T {
        // Each of up to 100 rounds idles the main looper and returns f's result if it is non-null,
        // otherwise it sleeps 50 ms of real time so work on other threads, such as database
        // queries, can finish. That gives about five seconds before "timed out".
        repeat(100) { looper.idle(); f()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("timed out")
    }
    /**
     * The pause before lets the view lay out and settle, and the pause after lets delayed
     * reactions run. Asserting isEnabled makes a click on a disabled button fail the test instead
     * of doing nothing.
     */
    private fun click(v: View) { pause(); assertTrue(v.isEnabled); v.performClick(); pause() }
    /** The scale-view buttons act on a touch that goes down and up inside them. */
    private fun tap(v: View) {
        pause()
        // Both events carry down and event times of 0 and meta state 0 at local point (1,1), which
        // lies inside the view's bounds, so the button sees one full press.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        pause()
    }
    /**
     * The last matching fragment is the one added most recently, so with sheets stacked (Repeat
     * over Detail over NewReminder) this returns the top sheet of type T.
     */
    private inline fun <reified T : Fragment> sheet(): T = home.parentFragmentManager.fragments.filterIsInstance<T>().last()
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)
    /**
     * The position must already be bound to a view holder or the !! throws. click also requires
     * the row to be enabled.
     */
    private fun row(rv: RecyclerView, pos: Int) = click(rv.findViewHolderForAdapterPosition(pos)!!.itemView)
    /**
     * Flattens the subtree depth first, with each child followed by its own descendants. The group
     * itself is not included.
     */
    private fun ViewGroup.all(): List<View> = (0 until childCount).flatMap { listOf(getChildAt(it)) + ((getChildAt(it) as? ViewGroup)?.all() ?: listOf()) }

    private fun startHome(): List<Category> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        looper.idle()
        home = host(activity)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // observeForever keeps the LiveData active without a lifecycle owner, so its value fills
        // in while the test idles. The empty observer stays registered for the rest of the test.
        val lists = home.categoryViewModel!!.getAllCategory().also { it.observeForever {} }
        await { lists.value?.takeIf { it.isNotEmpty() } }
        // A second list is added when only one exists, so tests can pick lists[1]. Id 0 lets the
        // store assign its own id, as ReminderStoreTest checks.
        if (lists.value!!.size < 2) home.categoryViewModel!!.insertCategory(Category(0, "Work", "#FF9500", 0, 1))
        // The emulated clock restarts near 0 in each test: Home's button ignores taps in its first second.
        pause(1000)
        // Returns only once at least two lists are present, so lists[1] is always there for
        // callers.
        return await { lists.value?.takeIf { it.size >= 2 } }
    }

    private fun stored(title: String): Reminder? {
        // Observing the whole list and then idling 20 rounds of 25 ms gives the store about half a
        // second to deliver. The result is null when no row has this title or the list has not
        // arrived, so callers that need a specific state wrap this in await.
        val live = ReminderActivity.reminderViewModel2!!.getAllReminder().also { it.observeForever {} }
        repeat(20) { looper.idle(); Thread.sleep(25) }
        return live.value?.find { it.title == title }
    }

    /** Taps [date] in the month grid, moving to the next month first when needed. */
    private fun pickDay(sheet: Fragment, cal: Int, next: Int, date: LocalDate) {
        // Only a date outside the current month moves the grid forward, and only by one month.
        // That covers tomorrow and the day after, which are never more than one month ahead.
        if (date.month != LocalDate.now().month) click(sheet.v(next))
        // Cells from neighbouring months can show the same number, so only visible exThreeDayText
        // labels are matched. The tap then goes to the label's parent cell.
        val day = sheet.v<ViewGroup>(cal).all().first { it.id == R.id.exThreeDayText && it.visibility == View.VISIBLE && (it as TextView).text == "${date.dayOfMonth}" }
        click(day.parent as View)
    }

    private fun pickTime(picker: View, hour: Int, minute: Int) {
        click(picker)
        // The time picker is itself a fragment in the same manager, and its hour and minute
        // pickers and OK button are found by tag.
        val dialog = sheet<SnapTimePickerDialog>().requireView()
        dialog.findViewWithTag<NumberPicker>("hour").value = hour
        dialog.findViewWithTag<NumberPicker>("minute").value = minute
        click(dialog.findViewWithTag("positive"))
    }

    private fun openNew(title: String): NewReminderFragment {
        // tap is used because this button acts on a touch. startHome's one-second pause already
        // got past its first-second guard.
        tap(home.v(R.id.btnNewReminder))
        val sheet = sheet<NewReminderFragment>()
        sheet.v<EditText>(R.id.edtTitleReminder).setText(title)
        sheet.v<EditText>(R.id.edtNoteReminder).setText("flat 2")
        return sheet
    }

    @Test
    fun newReminderSavesTitleNoteDateTimeRepeatPriorityAndList() {
        val lists = startHome()
        val sheet = openNew("Pay rent")
        // Details opens DetailFragment on top of the new-reminder sheet, which stays open
        // underneath.
        tap(sheet.v(R.id.btnDetail))
        val detail = sheet<DetailFragment>()
        pause()
        detail.v<SwitchButton>(R.id.swDate).toggle(false)
        assertFalse(detail.v<View>(R.id.btnAddDetail).isEnabled) // Add waits for both date and time
        detail.v<SwitchButton>(R.id.swTime).toggle(false)
        pickDay(detail, R.id.calendarDate, R.id.ivNextDate, tomorrow)
        pickTime(detail.v(R.id.tvTimePick), 9, 30)
        tap(detail.v(R.id.btnRepeat))
        // Recurrence.MONTHLY.id serves as the row position, so the repeat rows follow the enum ids
        // in order.
        row(sheet<RepeatFragment>().v(R.id.rcvRepeat), Recurrence.MONTHLY.id)
        assertEquals("Monthly", detail.v<TextView>(R.id.tvRepeatStatus).text)
        tap(detail.v(R.id.btnPriority))
        // Row 3 of the priority list shows "High" and, as checked below, stores priority 3.
        row(sheet<PriorityFragment>().v(R.id.rcvPriority), 3)
        assertEquals("High", detail.v<TextView>(R.id.tvStatusPriority).text)
        click(detail.v(R.id.btnAddDetail))
        assertFalse(EventBus.getDefault().isRegistered(detail)) // the closed sheet hears no more choices
        // Closing Detail writes its summary into the new-reminder sheet: the time, then the day in
        // words.
        assertEquals("09:30, Tomorrow", sheet.v<TextView>(R.id.tvDetail).text)
        tap(sheet.v(R.id.btnList))
        // Row 1 of the list picker is lists[1], the second stored list, which the categoryId check
        // below confirms.
        row(sheet<SelectListFragment>().v(R.id.rcvList), 1)
        click(sheet.v(R.id.btnAddReminder))

        val r = await { stored("Pay rent")?.takeIf { it.externalId != 0 } } // notification job scheduled
        // The five fields are compared as one list, so a single failure shows them all.
        assertEquals(listOf("flat 2", tomorrow.atTime(9, 30), Recurrence.MONTHLY, 3, lists[1].id),
            listOf(r.note, r.time, r.recurrence, r.priority, r.categoryId))
        // Add also closes the sheet, which is either being removed or already detached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun addBeforeChoosingDetailsSavesNothingAndSaysWhy() {
        startHome()
        val sheet = openNew("No details")
        sheet.v<EditText>(R.id.edtNoteReminder).setText("")
        assertFalse(sheet.v<View>(R.id.btnAddReminder).isEnabled) // Add waits for title and note
        sheet.v<EditText>(R.id.edtNoteReminder).setText("flat 2")
        click(sheet.v(R.id.btnAddReminder))
        // Title and note are filled but no time was chosen: a toast explains, nothing is stored
        // and the sheet stays open.
        assertEquals("You have to choose the time in Details", ShadowToast.getTextOfLatestToast())
        assertEquals(null, stored("No details"))
        assertTrue(sheet.isAdded)
    }

    @Test
    fun detailsShowTheReminderSaveEditsAndCancelKeepsIt() {
        val lists = startHome()
        val time = tomorrow.atTime(9, 30)
        // Inserted straight through the view model with a monthly repeat, list lists[1] and
        // priority 3, so the details sheet has known values to show.
        ReminderActivity.reminderViewModel2!!.insertRemider(Reminder(0, "Edit me", "flat 2", time, Recurrence.MONTHLY, 0, lists[1].id, false, 3, 0))
        // Waiting for a non-zero externalId makes before the fully stored row, job id included.
        val before = await { stored("Edit me")?.takeIf { it.externalId != 0 } }
        fun open(): DetailAllFragment {
            // Each open gets a copy, so edits made in the sheet cannot touch before, which later
            // assertions compare against. The callback saves through updateReminder.
            DetailAllFragment.create(before.copy()) { ReminderActivity.reminderViewModel2!!.updateReminder(it) }
                .show(home.parentFragmentManager, "DetailAllFragment")
            pause()
            return sheet()
        }
        // shown, changed, then cancelled: nothing stored
        var d = open()
        assertEquals(listOf("Edit me", "flat 2", "09:30", "Monthly", "High"),
            listOf(R.id.edtTitleReminderAll, R.id.edtNoteReminderAll, R.id.tvTimePickAll, R.id.tvRepeatStatusAll, R.id.tvStatusPriorityAll)
                .map { d.v<TextView>(it).text.toString() })
        tap(d.v(R.id.btnRepeatAll))
        row(sheet<RepeatFragment>().v(R.id.rcvRepeat), Recurrence.WEEKLY.id)
        // Going back drops the Weekly choice, so the stored row must still equal before and the
        // sheet must have left EventBus.
        click(d.v(R.id.tvBackDetailAll))
        assertEquals(before, stored("Edit me"))
        assertFalse(EventBus.getDefault().isRegistered(d))
        // closed before its delayed set-up runs
        DetailAllFragment.create(before.copy()) {}.also {
            // executePendingTransactions attaches the sheet at once, so dismiss runs before its
            // delayed set-up. The following pause lets that set-up fall due on a closed sheet
            // without failing the test.
            it.show(home.parentFragmentManager, "DetailAllFragment"); home.parentFragmentManager.executePendingTransactions()
            it.dismiss()
        }
        pause()

        // date by a tap in the calendar, time through the picker, repeat Weekly, then saved
        d = open()
        // Two days ahead may fall in the next month, and pickDay then moves the grid first.
        val day = tomorrow.plusDays(1)
        pickDay(d, R.id.calendarDateAll, R.id.ivNextDateAll, day)
        pickTime(d.v(R.id.tvTimePickAll), 18, 45)
        tap(d.v(R.id.btnRepeatAll))
        row(sheet<RepeatFragment>().v(R.id.rcvRepeat), Recurrence.WEEKLY.id)
        click(d.v(R.id.btnAddDetailAll))
        // A Weekly recurrence in the stored row shows that the save went through the callback.
        val after = await { stored("Edit me")?.takeIf { it.recurrence == Recurrence.WEEKLY } }
        // The new date and time are stored while priority, list and row id stay the same, so the
        // edit updated the existing row and did not add one.
        assertEquals(listOf(day.atTime(18, 45), 3, lists[1].id, before.id), listOf(after.time, after.priority, after.categoryId, after.id))
    }
}
