/*
 * Maps android-job tags to job instances and hands the shared ReminderRepo to each
 * ShowNotificationJob; an unknown tag returns null, so no job is created.
 */
package com.velmelix.reminderios.job

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import com.velmelix.reminderios.database.repository.ReminderRepo

class GlobalJobCreator(private val repo: ReminderRepo) : JobCreator {
    override fun create(tag: String): Job? {
        return when(tag) {
            ShowNotificationJob.TAG -> ShowNotificationJob(repo)
            else -> null
        }
    }
}
