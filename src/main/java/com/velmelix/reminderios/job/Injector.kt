/*
 * Builds the shared repository lazily with double-checked locking. The volatile read skips the
 * lock once the repository is set, and the second check inside the lock keeps two threads from
 * building two.
 */
package com.velmelix.reminderios.job

import android.app.Application
import com.velmelix.reminderios.database.repository.ReminderRepo

/**
 * One ReminderRepo for the whole process: the job creator, the activity and every screen's
 * ViewModel share it, and with it one scheduler.
 */
object Injector {

    @Volatile
    private var reminderRepo: ReminderRepo? = null

    fun provideReminderRepo(app: Application): ReminderRepo =
        reminderRepo ?: synchronized(this) {
            reminderRepo ?: ReminderRepo(JobRequestScheduler(), app).also { reminderRepo = it }
        }
}
