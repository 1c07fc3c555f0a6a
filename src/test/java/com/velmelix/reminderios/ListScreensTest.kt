/*
 * Runs Today, Scheduled, All and a list's detail screen against a seeded database. The seed is two
 * lists with fixed ids 1 and 2, two reminders today and one a week ahead. start clears the tables,
 * seeds through the app's own view model and repository, and waits until every row is stored. Only
 * then does it launch the activity, so each screen finds the seed on its first query. Screens open
 * through navigation actions. Results are read from the adapters' submitted lists or from stored
 * rows via raw SQL, and a few tests bind adapters directly into a standalone RecyclerView.
 */
package com.velmelix.reminderios

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daimajia.swipe.SwipeLayout
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.database.RemiderDatabase
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.detail.DetailAllFragment
import com.velmelix.reminderios.ui.scheduled.adapter.AdapterParentSchedule
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.ui.all.adapter.AdapterChildAll
import com.velmelix.reminderios.ui.all.adapter.AdapterParentAll
import com.velmelix.reminderios.ui.item.AdapterItemDetail
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterChildSearch
import com.velmelix.reminderios.viewmodel2.CategoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.concurrent.thread

/** Today, Scheduled, All and a list's detail, reached from Home in a running ReminderActivity. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db get() = RemiderDatabase.getInstance(app)
    private lateinit var controller: ActivityController<ReminderActivity>
    private val nav get() = host(controller.get()).navController
    /**
     * The current screen, cast to BaseFragment; tests reach its reminderViewModel through it, and
     * the cast fails on any other fragment type.
     */
    private val screen get() = host(controller.get()).childFragmentManager.primaryNavigationFragment as BaseFragment
    private val today = LocalDate.now()
    /**
     * Nine in the morning seven days ahead, which is outside Today and under its own date heading
     * in Scheduled.
     */
    private val nextWeek = today.plusDays(7).atTime(9, 0)

    @Before
    fun start() {
        freshApp()
        // Room refuses clearAllTables on the main thread, so it runs on a thread that is joined
        // before seeding.
        thread { db.clearAllTables() }.join()
        val cats = CategoryViewModel(app)
        // Fixed ids let the reminders below and the navigation bundles refer to Work as 1 and Home
        // as 2.
        cats.insertCategory(Category(1, "Work", "#FF9500"))
        cats.insertCategory(Category(2, "Home", "#027AFE"))
        val repo = Injector.provideReminderRepo(app)
        // one at a time, so the rows keep this order
        listOf(Reminder(title = "Call Bob", time = today.atTime(9, 0), categoryId = 1),
            Reminder(title = "Buy milk", time = today.atTime(10, 0), categoryId = 2),
            Reminder(title = "Dentist", time = nextWeek, categoryId = 1)).forEachIndexed { i, r ->
            repo.addReminder(r)
            waitFor("seeded") { stored("SELECT title FROM reminders").size == i + 1 }
        }
        // The activity starts only once both lists are stored.
        waitFor("seeded") { stored("SELECT name FROM category_table").size == 2 }
        controller = Robolectric.buildActivity(ReminderActivity::class.java).setup()
        idle()
    }

    @After
    fun stop() { controller.pause().stop().destroy() }

    /**
     * Advances the main looper by 100 ms of Robolectric time, not wall time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 150 tries, each advancing the looper 100 ms and sleeping 30 ms of real time so
        // database work on other threads can finish; that is at least 4.5 s before failing.
        repeat(150) { if (cond()) return; idle(); Thread.sleep(30) }
        fail("timed out: $what")
    }
    /**
     * Runs raw SQL and returns each row's first column as a string, so a stored true reads back as
     * "1".
     */
    private fun stored(sql: String) = db.openHelper.readableDatabase.query(sql).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
    /** A list for rows made outside a screen, as a screen's list makes them */
    private fun parent() = RecyclerView(controller.get()).apply { layoutManager = LinearLayoutManager(context) }
    private fun rv(id: Int) = screen.requireView().findViewById<RecyclerView>(id)
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.titles() = (adapter as ListAdapter<Reminder, *>).currentList.map { it.title }
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }
    /** heading -> titles shown under it (Scheduled and All) */
    private fun sections(id: Int) = rv(id).rows().associate {
        // Titles are sorted so the comparison ignores their order under a heading.
        it.findViewById<TextView>(R.id.tvCateggoryNameAll).text.toString() to it.findViewById<RecyclerView>(R.id.rvItemReminderAll).titles().sorted()
    }
    /** the reminder row with this title, in a flat list or under a heading */
    private fun RecyclerView.row(title: String) = rows().flatMap { it.findViewById<RecyclerView>(R.id.rvItemReminderAll)?.rows() ?: listOf(it) }
        .single { it.findViewById<TextView>(R.id.tvTitleAll).text == title }
    private fun open(action: Int, args: android.os.Bundle? = null) {
        nav.navigate(action, args)
        // Waits until the fragment on screen has the destination's class and has its view, since
        // navigation commits fragments later.
        waitFor("screen") { screen.javaClass.name == (nav.currentDestination as FragmentNavigator.Destination).className && screen.view != null }
    }

    /** Opens the screen's popup menu with its button (if given) and clicks the item in the shown popup. */
    private fun menu(button: Int?, item: Int) {
        button?.let { screen.requireView().findViewById<View>(it).performClick() }
        idle()
        // Depth-first search for the first ListView inside the popup's content.
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(shadowOf(app).latestPopupWindow.contentView)!!
        // The popup's adapter holds the menu's items, and the position whose item id matches is
        // the one clicked.
        val pos = (0 until list.adapter.count).single { (list.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        list.performItemClick(null, pos, 0)
        idle()
    }

    @Test
    fun todayShowsTodaysReminders() {
        open(R.id.action_homeFragment_to_todayFragment)
        // Dentist is a week ahead, so only the two reminders dated today appear.
        waitFor("today list") { rv(R.id.rvTodayReminder).titles().sorted() == listOf("Buy milk", "Call Bob") }
    }

    @Test
    fun scheduledShowsRemindersUnderTheirDates() {
        open(R.id.action_homeFragment_to_scheduledFragment)
        // Later days are headed by this full date format, in the default locale.
        val week = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy").format(nextWeek)
        val expected = mapOf(app.getString(R.string.today) to listOf("Buy milk", "Call Bob"), week to listOf("Dentist"))
        waitFor("scheduled sections") { sections(R.id.rvScheduledReminder) == expected }
    }

    @Test
    fun scheduledHeadingsAndRowsRunByDateWhateverTheSavingOrder() {
        val repo = Injector.provideReminderRepo(app)
        // Exam on day 10 is saved before Car service on day 2, so the order must come from the
        // dates.
        repo.addReminder(Reminder(title = "Exam", time = today.plusDays(10).atTime(8, 0), categoryId = 2))
        repo.addReminder(Reminder(title = "Car service", time = today.plusDays(2).atTime(8, 0), categoryId = 2))
        waitFor("saved") { stored("SELECT title FROM reminders").size == 5 }
        open(R.id.action_homeFragment_to_scheduledFragment)
        val date = DateTimeFormatter.ofPattern("EEEE, dd MMMM, yyyy")
        // Day 2 has its own named heading, while later days show the formatted date.
        val headings = listOf(app.getString(R.string.today), app.getString(R.string.day_after_tomorrow), date.format(nextWeek), date.format(today.plusDays(10)))
        waitFor("headings") { (rv(R.id.rvScheduledReminder).adapter as? AdapterParentSchedule)?.listTime == headings }
        // Call Bob at 9:00 and Buy milk at 10:00 today, then Car service on day 2, Dentist on day
        // 7 and Exam on day 10.
        assertEquals(listOf("Call Bob", "Buy milk", "Car service", "Dentist", "Exam"),
            (rv(R.id.rvScheduledReminder).adapter as AdapterParentSchedule).listReminder.map { it.title })
    }

    @Test
    fun allShowsEachReminderUnderItsList() {
        open(R.id.action_homeFragment_to_allReminderFragment)
        // Call Bob and Dentist belong to list 1, Work, and Buy milk to list 2, Home.
        waitFor("all sections") { sections(R.id.rvAllReminder) == mapOf("Work" to listOf("Call Bob", "Dentist"), "Home" to listOf("Buy milk")) }
    }

    @Test
    fun completingOnTodayHidesItAndShowCompletedBringsItBack() {
        open(R.id.action_homeFragment_to_todayFragment)
        val rv = rv(R.id.rvTodayReminder)
        waitFor("rows") { rv.rows().size == 2 }
        rv.row("Call Bob").findViewById<View>(R.id.ivCompleteAll).performClick()
        // completed reminders are hidden by default (isCompleteToday false)
        waitFor("completed hidden") { rv.titles() == listOf("Buy milk") }
        assertEquals(listOf("1"), stored("SELECT isComplate FROM reminders WHERE title = 'Call Bob'"))
        // menuComplete toggles: the first click shows completed reminders, and a second click
        // hides them again.
        menu(R.id.btnMoreMenuToday, R.id.menuComplete)
        waitFor("completed shown") { rv.titles().sorted() == listOf("Buy milk", "Call Bob") }
        menu(R.id.btnMoreMenuToday, R.id.menuComplete)
        waitFor("hidden again") { rv.titles() == listOf("Buy milk") }
    }

    @Test
    fun showCompletedBindsTheDividersAgain_onlyTheNewLastRowHidesIt() {
        // done, so hidden until Show Completed; each comes in under the row that was last
        val repo = Injector.provideReminderRepo(app)
        // Pay rent at 11:00 comes after Buy milk at 10:00 today, and Tax return, a day after
        // Dentist, comes after it in Work.
        repo.addReminder(Reminder(title = "Pay rent", time = today.atTime(11, 0), categoryId = 2, isComplate = true))
        repo.addReminder(Reminder(title = "Tax return", time = nextWeek.plusDays(1), categoryId = 1, isComplate = true))
        waitFor("saved") { stored("SELECT title FROM reminders").size == 5 }
        // With completed rows shown there are three: the divider is visible under the first two
        // and gone under the last.
        val shown = listOf(View.VISIBLE, View.VISIBLE, View.GONE)
        listOf(Triple(R.id.action_homeFragment_to_todayFragment, R.id.rvTodayReminder, R.id.btnMoreMenuToday),
            Triple(R.id.action_homeFragment_to_itemDetaiFragment, R.id.rvItemReminder, R.id.btnMoreMenuItemDetail)).forEach { (action, id, button) ->
            open(action, bundleOf("id" to 1, "name" to "Work", "color" to "#FF9500"))
            val rv = rv(id)
            waitFor("two rows") { rv.rows().size == 2 }
            menu(button, R.id.menuComplete)
            // Rows are put in adapter order first, since the child view order need not match after
            // rows are bound again.
            waitFor("dividers") { rv.rows().sortedBy { rv.getChildAdapterPosition(it) }.map { it.findViewById<View>(R.id.viewAllChild).visibility } == shown }
            nav.popBackStack()
        }
    }

    @Test
    fun deletingFromAllRemovesItEverywhere() {
        // done, so hidden in All (completed reminders are hidden by default), before and after the delete
        Injector.provideReminderRepo(app).addReminder(Reminder(title = "Old", time = nextWeek, categoryId = 1, isComplate = true))
        // Four stored rows: the three seeded plus Old.
        waitFor("saved") { stored("SELECT title FROM reminders").size == 4 }
        open(R.id.action_homeFragment_to_allReminderFragment)
        // Both lists have headings, Work and Home.
        waitFor("all rows") { sections(R.id.rvAllReminder).size == 2 }
        val row = rv(R.id.rvAllReminder).row("Call Bob")
        // The delete action sits under the row's swipe layout, which is opened without animation
        // before the click.
        row.findViewById<SwipeLayout>(R.id.swipe).open(false)
        row.findViewById<View>(R.id.tvDeleteAll).performClick()
        waitFor("gone from All") { sections(R.id.rvAllReminder)["Work"] == listOf("Dentist") }
        // The row must also leave storage, which the later screens read again.
        waitFor("gone from storage") { "Call Bob" !in stored("SELECT title FROM reminders") }
        nav.popBackStack()
        open(R.id.action_homeFragment_to_todayFragment)
        waitFor("gone from Today") { rv(R.id.rvTodayReminder).titles() == listOf("Buy milk") }
        nav.popBackStack()
        open(R.id.action_homeFragment_to_scheduledFragment)
        // Dentist stays under its own date, so only today's heading is checked.
        waitFor("gone from Scheduled") { sections(R.id.rvScheduledReminder)[app.getString(R.string.today)] == listOf("Buy milk") }
    }

    @Test
    fun backWithAdsOnThenTheScreenRemadeDuringTheAdDelay() {
        // With loadAd on, Back starts the ad delay and the activity is recreated before it ends;
        // the test passes if nothing throws.
        listOf(R.id.action_homeFragment_to_todayFragment, R.id.action_homeFragment_to_scheduledFragment).forEach {
            open(it)
            loadAd = true
            controller.get().onBackPressedDispatcher.onBackPressed()
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // Pops back to Home, keeping Home, before the next screen is opened.
            nav.popBackStack(R.id.homeFragment, false)
        }
    }

    @Test
    fun aRecycledRowShowsTheTimeColourOfItsOwnReminder() {
        val rv = parent()
        val red = app.getColor(R.color.red)
        // Three reminder row adapters, each given the same list colour and empty click callbacks.
        listOf(AdapterChildSearch(app, "#FF9500", {}, {}, {}), AdapterItemDetail(app, "#FF9500", {}, {}, {}),
            AdapterChildAll(app, "#FF9500", {}, {}, {})).forEach {
            // Late is yesterday morning and therefore past, while Soon is a week ahead.
            it.submitList(listOf(Reminder(title = "Late", time = today.minusDays(1).atTime(9, 0)), Reminder(title = "Soon", time = nextWeek)))
            val holder = it.onCreateViewHolder(rv, 0)
            it.onBindViewHolder(holder, 0)
            assertEquals(red, holder.itemView.findViewById<TextView>(R.id.tvTimeAll).currentTextColor)
            // Rebinding the same holder to Soon must replace Late's red time colour, not keep it.
            it.onBindViewHolder(holder, 1)
            assertNotEquals(red, holder.itemView.findViewById<TextView>(R.id.tvTimeAll).currentTextColor)
        }
    }

    @Test
    fun completingInAllThenTheRowShowingAnotherListKeepsThatListsReminders() {
        val work = Category(1, "Work", "#FF9500")
        val home = Category(2, "Home", "#027AFE")
        val bob = Reminder(id = 1, title = "Call Bob", time = nextWeek, categoryId = 1)
        val milk = Reminder(id = 2, title = "Buy milk", time = nextWeek, categoryId = 2)
        // The parent adapter gets both reminders up front and the two lists through submitList.
        val adapter = AdapterParentAll(mutableListOf(bob, milk), {}, {}, {})
        adapter.submitList(listOf(work, home))
        val holder = adapter.onCreateViewHolder(parent(), 0) as AdapterParentAll.ParentHolder
        adapter.onBindViewHolder(holder, 0)
        // Completing Call Bob in Work's row and then binding the same holder to Home imitates a
        // recycled row.
        holder.complete(bob, work)
        adapter.onBindViewHolder(holder, 1)
        // Looper time moves on 1.6 s so work posted by the completion runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        repeat(5) { Thread.sleep(30); idle() } // a list diff ends on the main thread
        // The recycled holder's child list must hold Home's Buy milk, not Work's reminders.
        assertEquals(listOf("Buy milk"), holder.adapterChildAll!!.currentList.map { it.title })
    }

    @Test
    fun listDetailAddsInlineSortsByTitleAndKeepsCompletedHidden() {
        open(R.id.action_homeFragment_to_itemDetaiFragment, bundleOf("id" to 1, "name" to "Work", "color" to "#FF9500"))
        val rv = rv(R.id.rvItemReminder)
        waitFor("list rows") { rv.titles() == listOf("Call Bob", "Dentist") }
        // Inserts through the screen's own view model into list 1.
        screen.reminderViewModel!!.insertRemider(Reminder(title = "Archive", time = nextWeek, categoryId = 1))
        screen.reminderViewModel!!.insertRemider(Reminder(title = "Backup", time = nextWeek, categoryId = 1, isComplate = true))
        // Archive shows after the two existing rows, and Backup does not show at all.
        waitFor("added") { rv.titles() == listOf("Call Bob", "Dentist", "Archive") }
        assertEquals(listOf("1"), stored("SELECT categoryId FROM reminders WHERE title = 'Archive'"))
        // Sort opens a second popup, whose Title item is then clicked with no button.
        menu(R.id.btnMoreMenuItemDetail, R.id.menuSort)
        menu(null, R.id.sortTitle)
        // the completed "Backup" stays hidden: the list's own flag (isCompleteItem) is off
        waitFor("sorted") { rv.titles() == listOf("Archive", "Call Bob", "Dentist") }
    }

    @Test
    fun deletingTheListRemovesItAndItsRemindersAndGoesBack() {
        open(R.id.action_homeFragment_to_itemDetaiFragment, bundleOf("id" to 1, "name" to "Work", "color" to "#FF9500"))
        waitFor("detail rows") { rv(R.id.rvItemReminder).titles().size == 2 }
        // Delete in the detail menu removes list 1, Work, together with its two reminders, and
        // returns to Home.
        menu(R.id.btnMoreMenuItemDetail, R.id.menuDelete)
        waitFor("back home") { nav.currentDestination?.id == R.id.homeFragment }
        waitFor("deleted") { stored("SELECT name FROM category_table") == listOf("Home") && stored("SELECT title FROM reminders") == listOf("Buy milk") }
    }

    @Test
    fun scheduledRebuildAfterAnEditDropsTheOldDate() {
        open(R.id.action_homeFragment_to_scheduledFragment)
        val rv = rv(R.id.rvScheduledReminder)
        waitFor("sections") { sections(R.id.rvScheduledReminder).size == 2 }
        // tvDetailAll on a row opens the DetailAllFragment sheet for that reminder.
        rv.row("Dentist").findViewById<View>(R.id.tvDetailAll).performClick()
        idle()
        // the detail sheet saves the reminder moved to today through the callback Scheduled gave it
        val sheet = screen.parentFragmentManager.findFragmentByTag("DetailAllFragment") as DetailAllFragment
        sheet.onClickAdd(sheet.reminder!!.copy(time = today.atTime(11, 0)))
        // With Dentist moved to today, next week's heading must disappear rather than remain
        // empty.
        waitFor("one heading") { (rv.adapter as AdapterParentSchedule).listTime == listOf(app.getString(R.string.today)) }
    }
}
