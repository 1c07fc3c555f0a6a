/*
 * A job of the job library that shows one reminder. onRunJob reads its extras, gives it a
 * notification id if it has none, posts the notification and plays the sound. For a repeating
 * reminder it also hands the next time to the repository. The companion's mediaPlayer is shared
 * with the activities, and every run returns SUCCESS whatever happened along the way.
 */
package com.velmelix.reminderios.job

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evernote.android.job.Job
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.common.Notification
import com.velmelix.reminderios.common.localDateTimeFromMillis
import com.velmelix.reminderios.database.repository.ReminderRepo
import com.velmelix.reminderios.`object`.Recurrence
import com.velmelix.reminderios.`object`.Reminder
import java.time.LocalDateTime

/**
 * Posts the notification of one reminder from the extras JobRequestScheduler wrote, plays the
 * reminder sound, and moves a repeating reminder on to its next time.
 */
class ShowNotificationJob(private val repo: ReminderRepo) : Job() {

    companion object {
        const val TAG = "com.dmobileapps.remiderios.SHOW_NOTIFICATION_JOB"

        // The activities create this channel too, with the same id.
        private const val CHANNEL_ID = "channel_notifications"

        // The sound now playing, if any. The activities stop it when they come to the foreground.
        var mediaPlayer: MediaPlayer? = null
    }

    override fun onRunJob(params: Job.Params): Job.Result {
        val extras = params.extras
        // Missing extras fall back to id 0, empty texts, the current time and no recurrence.
        val id = extras.getInt(EXTRA_ID, 0)
        val title = extras.getString(EXTRA_TITLE, "") ?: ""
        val text = extras.getString(EXTRA_TEXT, "") ?: ""
        val time = extras.getLong(EXTRA_TIME, System.currentTimeMillis())
        val recurrence = Recurrence.fromId(extras.getInt(EXTRA_RECURRENCE, Recurrence.NONE.id))

        // A reminder keeps one notification id, so each repeat replaces its previous notification.
        var notificationId = extras.getInt(EXTRA_NOTIFICATION_ID, 0)
        // 0 means no id was stored yet; the new one is saved and also carried into the repeat
        // below.
        if (notificationId == 0) {
            notificationId = Notification.getNextId()
            repo.updateNotificationId(id, notificationId)
        }

        showNotification(context, id, notificationId, title, text)
        playSound(context)

        if (recurrence != Recurrence.NONE) {
            // Only id, externalId and time are written back; the other fields here only feed the
            // next job's extras.
            repo.updateRecurringReminder(
                Reminder(
                    id = id,
                    title = title,
                    note = text,
                    time = nextTime(localDateTimeFromMillis(time), recurrence),
                    recurrence = recurrence,
                    notificationId = notificationId
                )
            )
        }
        return Job.Result.SUCCESS
    }

    /**
     * A tap opens ReminderActivity with "click" = true, which sends Home on to All Reminders.
     */
    private fun showNotification(
        context: Context, id: Int, notificationId: Int, title: String, text: String
    ) {
        // Channels exist only from API 26. The check skips re-creating one, and an existing
        // channel keeps the importance it was created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        context.getString(R.string.channel_notifications),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
        }
        val intent = ReminderActivity.intent(context, id).putExtra("click", true)
        // Using the reminder id as request code keeps one PendingIntent per reminder, so
        // FLAG_UPDATE_CURRENT refreshes only that reminder's extras; a mutability flag is required
        // from API 31.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The big-text style shows the whole note when expanded, and auto-cancel removes the
        // notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_reminder)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    /**
     * A sound that cannot be created (MediaPlayer.create returns null) is skipped. The previous
     * player is released only after mediaPlayer points at the new one, since the activities may
     * call stop() on mediaPlayer at any time.
     */
    private fun playSound(context: Context) {
        val previous = mediaPlayer
        try {
            mediaPlayer = MediaPlayer.create(context, R.raw.xsmaxsound)
            // create returns an already prepared player, so start can follow at once; a null
            // result leaves mediaPlayer null.
            mediaPlayer?.start()
        } catch (e: Exception) {
            // The previous player is still released below after an exception.
            mediaPlayer = null
        }
        previous?.release()
    }

    /**
     * The first repeat after now, so a job that ran late does not schedule times already past.
     */
    private fun nextTime(time: LocalDateTime, recurrence: Recurrence): LocalDateTime {
        // Read once, so every step compares with the same instant.
        val now = LocalDateTime.now()
        var next = time
        // Example: a daily reminder due Monday 09:00 whose job runs Wednesday 10:00 steps to
        // Tuesday 09:00, Wednesday 09:00, then Thursday 09:00. At least one step is always taken,
        // so a time still in the future moves on by one period.
        do {
            next = when (recurrence) {
                Recurrence.NONE -> return time
                Recurrence.DAILY -> next.plusDays(1)
                Recurrence.WEEKLY -> next.plusWeeks(1)
                Recurrence.BIWEEKLY -> next.plusWeeks(2)
                // plusMonths clamps to the last day of a shorter month, and later steps start from
                // that day, so a reminder on day 31 drifts earlier after passing a short month.
                Recurrence.MONTHLY -> next.plusMonths(1)
                Recurrence.EVERY_3_MONTHS -> next.plusMonths(3)
                Recurrence.EVERY_6_MONTHS -> next.plusMonths(6)
                Recurrence.YEARLY -> next.plusYears(1)
            }
        } while (!next.isAfter(now))
        return next
    }
}
