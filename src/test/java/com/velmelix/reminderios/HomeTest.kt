/*
 * Exercises Home in a running ReminderActivity. It covers the group and list counts, navigation
 * from rows and buttons, and search. It also covers edit mode with reorder, hide and delete, the
 * permission step before a new reminder, the ad delay and the rate dialog. App wraps one
 * ActivityController and reads the activity, nav host and Home again on every access. startApp,
 * which other test classes share, returns once Home shows its groups and at least one stored list.
 * Data goes in through Home's own view models, and results are read from the rows on screen or
 * Home's loaded lists.
 */
package com.velmelix.reminderios

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.ui.mainfragment.adapter.AdapterShortGroup
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.mainfragment.HomeFragment
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Every member is a getter, not a stored value, so after ctl.recreate() the same App reaches the
 * new activity and fragments instead of the destroyed ones.
 */
class App(val ctl: ActivityController<ReminderActivity>) {
    val activity get() = ctl.get()
    val host get() = host(activity)
    val nav get() = host.navController
    /**
     * The cast fails whenever another screen is the primary navigation fragment, so this is only
     * usable while Home is showing.
     */
    val home get() = host.childFragmentManager.primaryNavigationFragment as HomeFragment
    /**
     * Looks views up inside Home's view; the generic type is unchecked, so the caller's type must
     * match the layout.
     */
    fun <T : View> v(id: Int): T = home.requireView().findViewById(id)
    val groups get() = v<RecyclerView>(R.id.rcvGroup)
    val lists get() = v<RecyclerView>(R.id.rcvCategory)
    /**
     * Each group row becomes its list of texts. The last is the group's name and the one before it
     * is its count.
     */
    fun groupNames() = groups.rows().map { it.texts() }
    /**
     * Goes through Home's reminder view model, so the insert takes the app's own path and the
     * screens refresh from it.
     */
    fun addReminder(title: String, note: String, time: LocalDateTime, list: Int) =
        home.reminderViewModel!!.insertRemider(Reminder(title = title, note = note, time = time, categoryId = list))
}

/** Starts the app behind the refused signature check and waits for Home's groups and lists. */
fun startApp(): App {
    val app = App(Robolectric.buildActivity(ReminderActivity::class.java).setup())
    // The elvis binds tighter than the comparison, so this reads (id ?: 0) > 0. No list yet gives
    // 0 and keeps waiting, and so does a list whose id is still 0.
    until("home loaded") { app.groups.childCount > 0 && app.home.listCategory.firstOrNull()?.id ?: 0 > 0 && app.lists.childCount > 0 }
    return app
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun fresh() = freshApp()

    @Test
    fun firstStartShowsThreeGroupsAndOneList_countsFollowReminders() {
        val app = startApp()
        // On a first start there are three groups in this order and one list.
        assertEquals(listOf("Today", "Scheduled", "All"), app.groupNames().map { it[it.size - 1] })
        assertEquals(1, app.lists.childCount)
        val first = app.home.listCategory.single().id
        app.addReminder("Milk", "buy", LocalDate.now().atTime(12, 0), first)
        app.addReminder("Call", "bank", LocalDateTime.now().plusDays(3), first)
        // done today: not in Today's count
        app.home.reminderViewModel!!.insertRemider(Reminder(title = "Done", time = LocalDate.now().atTime(8, 0), categoryId = first, isComplate = true))
        app.home.categoryViewModel!!.insertCategory(Category(name = "Work", color = "#FE3C2C"))
        // The group counts come from their own query, which may end after the lists' counts.
        val groupCounts = listOf(listOf("1", "Today"), listOf("3", "Scheduled"), listOf("3", "All"))
        // Worked numbers: Milk and Done both fall today, but only the unfinished Milk counts for
        // Today, giving 1. Scheduled and All count all three, and so does the first list, while
        // Work starts at 0.
        until("counts") { app.lists.childCount == 2 && app.home.listCategory[0].count == 3 &&
            app.groupNames().map { it.takeLast(2) } == groupCounts }
        assertEquals("0", app.lists.row("Work").texts()[0])
        assertEquals("3", app.lists.row(app.home.listCategory[0].name).texts()[0])
        assertEquals(groupCounts, app.groupNames().map { it.takeLast(2) })
    }

    @Test
    fun groupsListsSettingsAndBackReachTheirScreens() {
        val app = startApp()
        // Rows are tapped by index, so positions 0, 1 and 2 must be Today, Scheduled and All;
        // popping returns to Home before the next tap.
        listOf(R.id.todayFragment, R.id.scheduledFragment, R.id.allReminderFragment).forEachIndexed { i, dest ->
            tap(app.groups.rows()[i])
            assertEquals(dest, app.nav.currentDestination?.id)
            app.nav.popBackStack(); main.idle()
        }
        val list = app.home.listCategory.single()
        tap(app.lists.rows()[0])
        assertEquals(R.id.itemDetaiFragment, app.nav.currentDestination?.id)
        val args = app.nav.currentBackStackEntry!!.arguments!!
        assertEquals(list.id, args.getInt("id")); assertEquals(list.name, args.getString("name"))
        // The colour travels under a key this test does not name, so any argument equal to the
        // list's colour is accepted.
        assertTrue(args.keySet().any { args.get(it) == list.color })
        app.nav.popBackStack(); main.idle()
        // Edit mode is switched on before Settings opens, and the check below shows Home still has
        // it after coming back.
        tap(app.v(R.id.btnEditHome))
        tap(app.v(R.id.btnSetting))
        assertEquals(R.id.settingFragment, app.nav.currentDestination?.id)
        app.nav.popBackStack(); main.idle()
        // Back in edit mode leaves edit mode (the code's rule); Back on plain Home opens Exit
        assertTrue(app.home.isEdit)
        app.activity.onBackPressedDispatcher.onBackPressed(); main.idle()
        assertEquals(R.id.homeFragment, app.nav.currentDestination?.id)
        assertEquals(false, app.home.isEdit)
        app.activity.onBackPressedDispatcher.onBackPressed(); main.idle()
        assertEquals(R.id.exitFragment, app.nav.currentDestination?.id)
    }

    @Test
    fun searchMatchesTitleOrNoteAndCancelClears() {
        val app = startApp()
        val id = app.home.listCategory.single().id
        app.addReminder("Milk", "from the farm shop", LocalDateTime.now(), id)
        app.addReminder("Dentist", "at noon", LocalDateTime.now(), id)
        until("reminders") { app.home.listReminder.size == 2 }
        // Tapping the search box opens a separate search panel whose own field is edtSearch2.
        tap(app.v(R.id.edtSearch))
        assertEquals(View.VISIBLE, app.v<View>(R.id.clSearch).visibility)
        val results = app.v<RecyclerView>(R.id.rcvSearch)
        // Upper-case FARM finds Milk through its note, so matching ignores case and looks at notes
        // as well as titles.
        app.v<TextView>(R.id.edtSearch2).text = "FARM"
        until("result") { results.childCount == 1 && "Milk" in results.texts() }
        assertTrue("Dentist" !in results.texts())
        // An empty query shows no results rather than every reminder.
        app.v<TextView>(R.id.edtSearch2).text = ""
        until("empty search") { results.childCount == 0 }
        app.v<TextView>(R.id.edtSearch2).text = "noon"
        until("second result") { "Dentist" in results.texts() }
        // Cancel empties the results adapter, hides the panel and clears the query.
        tap(app.v(R.id.btnCancel))
        until("cleared") { results.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, app.v<View>(R.id.clSearch).visibility)
        assertEquals("", app.v<TextView>(R.id.edtSearch2).text.toString())
    }

    @Test
    fun editModeSwitchesAndReordersGroups_doneKeepsItAcrossRestart() {
        val app = startApp()
        tap(app.v(R.id.btnEditHome))
        until("edit rows") { app.groups.rows().any { it.findViewById<CheckBox>(R.id.cbUse) != null } }
        // Unchecking All hides that group once edit mode is left.
        tap(app.groups.row("All").findViewById(R.id.cbUse))
        // a drag of Scheduled onto Today, as the touch helper reports it
        val cb = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(app.home.itemTouchHelperGroup)
        (cb as ItemTouchHelper.Callback).onMove(app.groups, app.groups.findViewHolderForAdapterPosition(1)!!, app.groups.findViewHolderForAdapterPosition(0)!!)
        tap(app.v(R.id.btnEditHome))
        until("saved") { app.groupNames().map { it.last() } == listOf("Scheduled", "Today") }
        // After recreate the rows load again, so the order and the hidden group must have been
        // stored and not just held in memory.
        app.ctl.recreate()
        until("restarted") { app.groupNames().map { it.last() } == listOf("Scheduled", "Today") }
    }

    @Test
    fun deletingAListRemovesItAndItsReminders() {
        val app = startApp()
        val keep = app.home.listCategory.single().id
        app.home.categoryViewModel!!.insertCategory(Category(name = "Trip", color = "#FE9500"))
        until("two lists") { app.home.listCategory.size == 2 }
        val trip = app.home.listCategory.first { it.name == "Trip" }.id
        app.addReminder("Pack", "", LocalDateTime.now(), trip)
        app.addReminder("Stay", "", LocalDateTime.now(), keep)
        until("reminders") { app.home.listReminder.size == 2 }
        tap(app.v(R.id.btnEditHome))
        val row = app.lists.row("Trip")
        // The remove button comes first, and then the same row's delete button performs the
        // delete.
        tap(row.findViewById(R.id.btnRemoveReminder))
        tap(row.findViewById(R.id.btnDeleteReminder))
        // Deleting Trip must also delete its reminder Pack, while Stay keeps its list.
        until("deleted") { app.home.listReminder.map { it.title } == listOf("Stay") && app.lists.childCount == 1 }
        app.ctl.recreate()
        until("restarted") { app.home.listReminder.size == 1 && app.lists.childCount == 1 }
        assertEquals(listOf(keep), app.home.listCategory.map { it.id })
    }

    @Test
    fun afterADragTheTappedListIsDeleted_editModeShowsAgainAfterSettings() {
        val app = startApp()
        val first = app.home.listCategory.single().name
        app.home.categoryViewModel!!.insertCategory(Category(name = "Kids", color = "#FE3C2C"))
        app.home.categoryViewModel!!.insertCategory(Category(name = "Garden", color = "#34C759"))
        // Three lists in order: the default one, then Kids, then Garden.
        until("three lists") { app.lists.childCount == 3 }
        tap(app.v(R.id.btnEditHome))
        until("edit rows") { app.lists.rows().all { it.findViewById<View>(R.id.btnDeleteReminder) != null } }
        // a drag of Garden onto Kids, as the touch helper reports it
        val cb = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(app.home.itemTouchHelperCategory)
        (cb as ItemTouchHelper.Callback).onMove(app.lists, app.lists.findViewHolderForAdapterPosition(2)!!, app.lists.findViewHolderForAdapterPosition(1)!!)
        idle(100)
        // The row is found by its title, so the tap must delete Kids itself even though its
        // position changed with the drag.
        val kids = app.lists.row("Kids")
        tap(kids.findViewById(R.id.btnRemoveReminder))
        tap(kids.findViewById(R.id.btnDeleteReminder))
        // The remaining order, with the default list and then Garden, also shows the drag was
        // kept.
        until("Kids deleted") { app.home.listCategory.map { it.name } == listOf(first, "Garden") }
        // Settings opens from edit mode, and after popping back the button still reads done and
        // the rows still show delete buttons.
        tap(app.v(R.id.btnSetting))
        app.nav.popBackStack(); main.idle()
        assertEquals(app.activity.getString(R.string.done), app.v<TextView>(R.id.btnEditHome).text.toString())
        until("edit rows again") { app.lists.rows().all { it.findViewById<View>(R.id.btnDeleteReminder) != null } }
        tap(app.v(R.id.btnEditHome))
        assertEquals(false, app.home.isEdit)
        assertEquals(app.activity.getString(R.string.edit), app.v<TextView>(R.id.btnEditHome).text.toString())
    }

    @Test
    fun deletingTheOnlyListAfterManyChangesStoresOneDefaultList() {
        val app = startApp()
        val only = app.home.listCategory.single()
        listOf("A", "B", "C").forEach { app.addReminder(it, "", LocalDateTime.now(), only.id) }
        until("three") { app.home.listReminder.size == 3 }
        // toList copies the loaded reminders first, so deletes that change listReminder do not
        // disturb the loop.
        app.home.listReminder.toList().forEach { app.home.reminderViewModel!!.deleteReminder(it) }
        until("none") { app.home.listReminder.isEmpty() }
        tap(app.v(R.id.btnEditHome))
        val row = app.lists.rows().single()
        tap(row.findViewById(R.id.btnRemoveReminder))
        tap(row.findViewById(R.id.btnDeleteReminder))
        // Deleting the only list brings in a new one with a larger id than the deleted one.
        until("a new list") { app.home.listCategory.any { it.id > only.id } }
        // The extra idling leaves time for any second insert to land before storage is counted.
        repeat(10) { idle(100); Thread.sleep(50) }
        // Counting in storage, not on screen, shows that exactly one default list was stored.
        assertEquals(1, app.home.categoryViewModel!!.getAllCategory().await { it.isNotEmpty() }.size)
    }

    @Test
    fun aScrollThatTakesOverATouchRestoresTheButtonsSize() {
        val app = startApp()
        listOf(R.id.btnNewReminder, R.id.btnSetting).forEach { id ->
            val v = app.v<View>(id)
            // ACTION_CANCEL is what a view receives when a parent scroll takes over the touch, and
            // the button must return to full scale rather than stay pressed.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
            assertEquals(1f, v.scaleX)
        }
    }

    @Test
    fun aRecycledGroupRowLeavesThePreviousGroupAlone() {
        val app = startApp()
        // Two groups are bound one after the other into one holder, as happens when a row is
        // recycled.
        val groups = arrayListOf(GroupObj(0, "Today", R.drawable.ic_bg_current_day, 0, 0, 1, "#027AFE"),
            GroupObj(2, "All", R.drawable.ic_storage, 2, 0, 0, "#59626B"))
        val changed = ArrayList<Pair<Int, Boolean>>()
        // Both AdapterShortGroup classes, the mainfragment one and the home one, get the same
        // check.
        listOf(AdapterShortGroup(groups, { g, on -> changed += g.id to on }, {}),
            com.velmelix.reminderios.ui.home.adapter.AdapterShortGroup(groups, { g, on -> changed += g.id to on }, {})).forEach {
            val holder = it.onCreateViewHolder(app.groups, 0)
            it.onBindViewHolder(holder, 0); it.onBindViewHolder(holder, 1)
            assertEquals(false, holder.itemView.findViewById<CheckBox>(R.id.cbUse).isChecked)
        }
        // No change is reported for either group, so setting the checkbox during a bind never
        // reaches the change callback.
        assertEquals(emptyList<Pair<Int, Boolean>>(), changed)
    }

    @Test
    fun withAdsOnLeavingDuringTheAdDelayIsSafe_eachProgressDialogClosesItself() {
        val app = startApp()
        val a = app.activity
        // A second progress dialog class is checked the same way as the activity's own.
        val other = com.velmelix.reminderios.util.AdsProgressDialog()
        val dialogs = listOf(a.adsDialog.show(a), a.adsDialog.show(a), other.show(a), other.show(a))
        // After 3.1 seconds of looper time all four dialogs must have closed on their own.
        idle(3100)
        assertTrue(dialogs.none { it.isShowing })
        // With notifications granted, New Reminder goes straight to its ad delay instead of the
        // permission screen.
        shadowOf(a.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the ad delay runs, then the screen is remade before the sheet would open
        listOf(R.id.btnAddList, R.id.btnNewReminder).forEach {
            loadAd = true
            // With settle set to 0, the activity is recreated while the delay from this tap can
            // still be pending, and the test passes as long as nothing throws.
            tap(app.v(it), settle = 0)
            app.ctl.recreate()
            idle(600)
        }
    }

    /** The system's answer to the permission screen the app started. */
    private fun answerPermission(app: App, grant: Boolean) {
        // Reads the permission request the activity started; these extra keys are the ones the
        // AndroidX multiple-permissions contract uses for names and results.
        val ask = shadowOf(app.activity).nextStartedActivityForResult.intent
        val names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), names.toList())
        // Granting in the shadow as well keeps later permission checks in line with the answer
        // delivered below.
        if (grant) shadowOf(app.activity).grantPermissions(*names)
        val results = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(app.activity).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        main.idle()
    }

    @Test
    fun newReminderAsksForNotificationsFirst_addListOpensItsSheet() {
        val app = startApp()
        val fm = app.home.parentFragmentManager
        // The first tap asks for the permission and opens no sheet yet.
        tap(app.v(R.id.btnNewReminder))
        assertNull(fm.findFragmentByTag("NewReminderFragment"))
        // declined for good: a toast and the app's notification settings
        answerPermission(app, grant = false)
        assertEquals(app.activity.getString(R.string.the_application_cannot_work_if_you_do_not_grant_this_permission), ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app.activity).nextStartedActivity.action)
        assertNull(fm.findFragmentByTag("NewReminderFragment"))
        // A second tap asks again, and this time the grant lets the sheet open.
        tap(app.v(R.id.btnNewReminder))
        answerPermission(app, grant = true)
        assertNotNull(fm.findFragmentByTag("NewReminderFragment"))
        tap(app.v(R.id.btnAddList))
        assertNotNull(fm.findFragmentByTag("AddListFragment"))
    }

    @Test
    fun rateDialogShowsOnLeavingEditMode_fiveStarsStoreTheRating() {
        val app = startApp()
        assertNull(ShadowDialog.getLatestDialog())
        // Entering and then leaving edit mode is what shows the rate dialog.
        tap(app.v(R.id.btnEditHome)); tap(app.v(R.id.btnEditHome))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The fifth star is found by its content description; single fails if there is none or
        // more than one.
        val star5 = ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, "5 stars", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        star5.performClick(); main.idle()
        assertTrue(PrefUtils.getRate(app.activity))
        assertTrue(!dialog.isShowing)
    }
}
