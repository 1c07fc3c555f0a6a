package com.velmelix.reminderios.job

import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.`object`.Reminder

/**
 * Extras must be read with the same string they were written with, so renaming a key separates
 * writers from readers.
 */
const val EXTRA_ID = "com.dmobileapps.remiderios.EXTRA_ID"
const val EXTRA_TITLE = "com.dmobileapps.remiderios.EXTRA_TITLE"
const val EXTRA_TEXT = "com.dmobileapps.remiderios.EXTRA_TEXT"
const val EXTRA_TIME = "com.dmobileapps.remiderios.EXTRA_TIME"
const val EXTRA_RECURRENCE = "com.dmobileapps.remiderios.EXTRA_RECURRENCE"
const val EXTRA_NOTIFICATION_ID = "com.dmobileapps.remiderios.EXTRA_NOTIFICATION_ID"
const val EXTRA_SNOOZE_DURATION = "com.dmobileapps.remiderios.EXTRA_SNOOZE_DURATION"

private const val DEFAULT_OFFSET = 3000L // 3 seconds

/**
 * Schedules one exact ShowNotificationJob per reminder. The returned android-job id is what
 * ReminderRepo stores in Reminder.externalId, and what cancelJob takes back.
 */
class JobRequestScheduler {

    /**
     * The extras carry everything the job needs to post the notification and to reschedule a
     * repeating reminder, so it never reads the database. A time already past fires after
     * DEFAULT_OFFSET.
     */
    fun scheduleShowNotificationJob(reminder: Reminder): Int {
        val timeMillis = reminder.time.getMillis()
        val extras = PersistableBundleCompat().apply {
            putInt(EXTRA_ID, reminder.id)
            putString(EXTRA_TITLE, reminder.title)
            putString(EXTRA_TEXT, reminder.note)
            putLong(EXTRA_TIME, timeMillis)
            putInt(EXTRA_RECURRENCE, reminder.recurrence.id)
            putInt(EXTRA_NOTIFICATION_ID, reminder.notificationId)
        }
        val delay = timeMillis - System.currentTimeMillis()
        return JobRequest.Builder(ShowNotificationJob.TAG)
            .setExact(if (delay > 0) delay else DEFAULT_OFFSET)
            .setExtras(extras)
            .build()
            .schedule()
    }

    /**
     * An id with no pending job (for example 0, never scheduled) is ignored.
     */
    fun cancelJob(jobId: Int) {
        JobManager.instance().cancel(jobId)
    }
}
