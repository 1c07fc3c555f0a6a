/*
 * Exercises the reminder, list and group stores through their view models without any screen. The
 * checks are that rows read back whole, that new lists get distinct ids, and that pending
 * android-job jobs follow every insert, edit and delete. Each step waits on a LiveData until a
 * condition holds, and jobs are matched to reminders by externalId.
 */
package com.velmelix.reminderios

import androidx.test.core.app.ApplicationProvider
import com.velmelix.reminderios.base.AppController
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.`object`.Recurrence
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.viewmodel2.CategoryViewModel
import com.velmelix.reminderios.viewmodel2.GroupViewModel
import com.velmelix.reminderios.viewmodel2.RemiderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ReminderStoreTest {
    private val app = ApplicationProvider.getApplicationContext<AppController>()

    @Before
    fun fresh() = freshApp()

    @Test
    fun remindersComeBackWholeAndEditOrDeleteCancelsTheirJobs() {
        val vm = RemiderViewModel(Injector.provideReminderRepo(app))
        val time = LocalDateTime.now().plusHours(1).withNano(0)
        val a = Reminder(title = "Milk", note = "2 l", time = time, recurrence = Recurrence.WEEKLY,
            categoryId = 1, priority = 2)
        val b = Reminder(title = "Call", note = "Ann", time = time.plusDays(3), categoryId = 2,
            isComplate = true, priority = 1)
        vm.insertRemider(a)
        vm.insertRemider(b)
        val saved = vm.getAllReminder().await { l -> l.size == 2 && l.all { it.externalId != 0 } }
            .sortedBy { it.time }
        // Ids and externalIds are set to 0 so the stored rows compare equal to the inputs. Sorting
        // by time gives a first, since b is three days later.
        assertEquals(listOf(a, b), saved.map { it.copy(id = 0, externalId = 0) })
        assertEquals(listOf(saved[0]), vm.getAllReminderById(1).await { it.isNotEmpty() })
        // Each saved reminder has exactly one pending job, and no other job is pending.
        assertEquals(saved.map { it.externalId }.toSet(), pendingJobs().map { it.jobId }.toSet())

        vm.updateReminder(saved[0].copy(title = "Bread"))
        vm.deleteReminder(saved[1])
        // An update gives the edited reminder a new externalId, so the wait holds out until that
        // id differs from the old one.
        val left = vm.getAllReminder().await { l ->
            l.size == 1 && l[0].title == "Bread" && l[0].externalId != saved[0].externalId
        }.single()
        // the edit's old job and the deleted reminder's job are gone; only the edit's new one waits
        assertEquals(listOf(left.externalId), pendingJobs().map { it.jobId })

        // deleting list 2's reminders cancels their jobs alone
        vm.insertRemider(b.copy(title = "Tea"))
        // Tea copies b's categoryId 2, so list 2 again has a reminder with a job.
        vm.getAllReminder().await { l -> l.size == 2 && l.all { it.externalId != 0 } }
        vm.deleteReminderByid(2)
        // Only Bread is left after list 2 is cleared, and its job must be the only one still
        // pending.
        vm.getAllReminder().await { it.size == 1 }
        assertEquals(listOf(left.externalId), pendingJobs().map { it.jobId })
    }

    @Test
    fun listsGetTheirOwnIdsAndGroupsComeBackInTheirOrder() {
        val lists = CategoryViewModel(app)
        lists.insertCategory(Category(name = "Home"))
        lists.insertCategory(Category(name = "Work", color = "#FF0000"))
        val stored = lists.getAllCategory().await { it.size == 2 }
        assertEquals(setOf("Home", "Work"), stored.map { it.name }.toSet())
        // Both lists were built without an id, yet each comes back with a non-zero id that differs
        // from the other.
        assertTrue(stored.none { it.id == 0 } && stored[0].id != stored[1].id)

        val groups = GroupViewModel(app)
        // The groups are inserted out of id order. Sorted by prioritize they must equal the input
        // field for field, isActive 0 on Today included.
        val order = listOf(GroupObj(2, "All", prioritize = 0), GroupObj(0, "Today", prioritize = 1, isActive = 0),
            GroupObj(1, "Scheduled", prioritize = 2))
        groups.insertListGroup(order)
        // Home shows the stored groups sorted by prioritize
        assertEquals(order, groups.getAllGroup().await { it.size == 3 }.sortedBy { it.prioritize })
    }
}
