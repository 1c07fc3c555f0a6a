/*
 * Checks the path from a stored reminder to its android-job exact job, then to the alarm that runs
 * it, the notification it posts and, for repeats, the next job. save inserts through a
 * RemiderViewModel and waits until the single stored row has a non-zero externalId, which the
 * tests match against the pending job's id. runDueJob fires the one scheduled alarm and then
 * builds and starts the exact-job service from the intent that was started, since Robolectric only
 * records started services. Each test begins from freshApp with a due time one minute ahead and
 * whole seconds.
 */
package com.velmelix.reminderios

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evernote.android.job.v14.PlatformAlarmServiceExact
import com.velmelix.reminderios.base.AppController
import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.job.EXTRA_ID
import com.velmelix.reminderios.job.EXTRA_NOTIFICATION_ID
import com.velmelix.reminderios.job.EXTRA_RECURRENCE
import com.velmelix.reminderios.job.EXTRA_TEXT
import com.velmelix.reminderios.job.EXTRA_TIME
import com.velmelix.reminderios.job.EXTRA_TITLE
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.`object`.Recurrence
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.viewmodel2.RemiderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ReminderJobTest {
    private val app = ApplicationProvider.getApplicationContext<AppController>()
    /**
     * Nanos are cleared so the due time compares equal to values read back from the store and the
     * job's extras.
     */
    private val time = LocalDateTime.now().plusMinutes(1).withNano(0)

    @Before
    fun fresh() = freshApp()

    private fun save(reminder: Reminder): Pair<RemiderViewModel, Reminder> {
        val vm = RemiderViewModel(Injector.provideReminderRepo(app))
        vm.insertRemider(reminder)
        // A missing or not-yet-single row gives 0 through the elvis, so the wait continues until
        // exactly one row has its job id.
        return vm to vm.getAllReminder().await { it.singleOrNull()?.externalId ?: 0 != 0 }.single()
    }

    /** The due alarm reaches android-job's receiver, which starts its exact-job service. */
    private fun runDueJob() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() also asserts that exactly one alarm is scheduled.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Idling lets the alarm's receiver run and start the service that is picked up next.
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildService(PlatformAlarmServiceExact::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
    }

    @Test
    fun dueReminderPostsItsNotificationWhichOpensAllReminders() {
        val (_, saved) = save(Reminder(title = "Dentist", note = "Bring card", time = time))
        val job = pendingJobs().single()
        assertEquals(saved.externalId, job.jobId)
        // The reminder is due one minute ahead, so the exact job's start must fall within 1 to 60
        // 000 ms.
        assertTrue(job.isExact && job.startMs in 1..60_000)
        with(job.extras) {
            // Each read has a default that cannot match the expected value, so a missing extra
            // fails the assertion.
            assertEquals(listOf(saved.id, "Dentist", "Bring card", time.getMillis(), Recurrence.NONE.id),
                listOf(getInt(EXTRA_ID, -1), getString(EXTRA_TITLE, ""), getString(EXTRA_TEXT, ""),
                    getLong(EXTRA_TIME, 0), getInt(EXTRA_RECURRENCE, -1)))
        }

        runDueJob()
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits until exactly one notification has been posted.
        val posted = awaitMain { nm.allNotifications.singleOrNull() }
        assertEquals("channel_notifications", posted.channelId)
        assertEquals("Dentist", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Bring card", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A reminder without a repeat leaves no job pending once it has fired.
        assertTrue(pendingJobs().isEmpty())

        // Tapping the notification opens ReminderActivity with click=true, which lands on the
        // all-reminders screen after 400 ms.
        val click = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ReminderActivity::class.java.name, click.component?.className)
        assertTrue(click.getBooleanExtra("click", false))
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, click).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val host = host(activity)
        assertEquals(R.id.allReminderFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun dailyReminderMovesOnADayWithANewJob() {
        val (vm, saved) = save(Reminder(title = "Pills", time = time, recurrence = Recurrence.DAILY))
        runDueJob()
        // The move is done when the row's time is one day later and it holds a notificationId. The
        // new job has a fresh id, which the row also stores.
        val moved = vm.getAllReminder().await { l ->
            l.single().let { it.time == time.plusDays(1) && it.notificationId != 0 }
        }.single()
        val next = pendingJobs().single()
        assertNotEquals(saved.externalId, next.jobId)
        assertEquals(moved.externalId, next.jobId)
        assertEquals(moved.time.getMillis(), next.extras.getLong(EXTRA_TIME, 0))
        // the next repeat replaces this notification
        assertEquals(moved.notificationId, next.extras.getInt(EXTRA_NOTIFICATION_ID, 0))
    }

    @Test
    fun overdueRepeatFiresSoonAndSkipsToItsFirstFutureTime() {
        val past = time.minusDays(2)
        val (vm, _) = save(Reminder(title = "Water", time = past, recurrence = Recurrence.DAILY))
        // A reminder two days overdue is scheduled to start after 3000 ms, not at its past time.
        assertEquals(3000L, pendingJobs().single().startMs)
        runDueJob()
        // After firing, the time moves on by whole days to the first future one: past plus two
        // days, which is time itself, one minute ahead.
        vm.getAllReminder().await { it.single().time == past.plusDays(2) }
    }
}
