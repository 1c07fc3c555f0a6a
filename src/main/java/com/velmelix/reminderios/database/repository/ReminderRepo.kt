/*
 * Wraps the reminder DAO and keeps database rows in step with scheduled notification jobs. Each
 * write launches on a private Default-dispatcher scope and returns at once, so callers get no
 * completion signal. Updates and deletes first cancel the job named by the reminder's externalId,
 * and saves store the id returned by a fresh schedule call. Reads map the DAO's LiveData of
 * entities to Reminder models.
 */
package com.velmelix.reminderios.database.repository

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.common.localDateTimeFromMillis
import com.velmelix.reminderios.database.RemiderDatabase
import com.velmelix.reminderios.job.JobRequestScheduler
import com.velmelix.reminderios.`object`.Reminder
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderRepo(
    private val scheduler: JobRequestScheduler, private val app: Application
) {

    private val remiderDao = RemiderDatabase.getInstance(app).getRemiderDao()
    /**
     * This scope is separate from any UI lifecycle, so launched writes are not tied to the caller.
     */
    private val dbScope = CoroutineScope(Dispatchers.Default)

    /**
     * Returns a copy whose externalId is whatever the scheduler returns for this reminder, leaving
     * the passed object unchanged.
     */
    private fun schedule(reminder: Reminder): Reminder =
        reminder.copy(externalId = scheduler.scheduleShowNotificationJob(reminder))

    fun addReminder(reminder: Reminder) {
        Log.d("k123", "${reminder.categoryId}")
        dbScope.launch {
            // The job's extras carry the reminder's id, so it is scheduled once the row has one.
            val id = remiderDao.insertReminder(reminder.toReminderEntity()).toInt()
            remiderDao.updateReminder(schedule(reminder.copy(id = id)).toReminderEntity())
        }
    }

    fun updateReminder(reminder: Reminder) {
        dbScope.launch {
            // The previous job is cancelled before rescheduling, because skipping this would leave
            // the old job pending alongside the new one.
            scheduler.cancelJob(reminder.externalId)
            remiderDao.updateReminder(schedule(reminder).toReminderEntity())
        }
    }

    fun deleteAllRemindersById(id : Int){
        dbScope.launch {
            // Jobs are cancelled while the rows still exist, since their externalIds are read from
            // those rows before the delete.
            remiderDao.getRemindersOfList(id).forEach { scheduler.cancelJob(it.externalId) }
            remiderDao.deleteAllRemindersById(id)
        }
    }

    fun deleteReminder(reminder: Reminder) {
        dbScope.launch {
            scheduler.cancelJob(reminder.externalId)
            remiderDao.deleteReminder(reminder.toReminderEntity())
        }
    }

    fun updateNotificationId(id: Int, notificationId: Int) {
        dbScope.launch {
            remiderDao.updateNotificationId(id, notificationId)
        }
    }

    fun updateRecurringReminder(reminder: Reminder) {
        dbScope.launch {
            val updated = schedule(reminder)
            // Writes only the id, externalId and time millis, unlike updateReminder, and it does
            // not cancel the previous job first.
            remiderDao.updateRecurringReminder(
                updated.id,
                updated.externalId,
                updated.time.getMillis()
            )
        }
    }

    fun getAllReminders(): LiveData<List<Reminder>> =
        Transformations.map(remiderDao.getAllReminders()) { reminders ->
            reminders.map { it.toReminderModel() }
        }

    fun getAllReminderByid(id : Int): LiveData<List<Reminder>> =
        Transformations.map(remiderDao.getReminderById(id)) { reminders ->
            reminders.map { it.toReminderModel() }
        }

    fun getOldestReminderDate(): LiveData<LocalDateTime> =
        Transformations.map(remiderDao.getOldestReminderTime()) { time ->
            localDateTimeFromMillis(time)
        }

    fun getOldReminderCount(): LiveData<Int> =
        remiderDao.getOldReminderCount()
}
