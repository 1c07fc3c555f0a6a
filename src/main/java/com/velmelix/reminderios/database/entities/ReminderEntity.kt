/*
 * Room row for the reminders table, with a mapping to the Reminder model.
 */
package com.velmelix.reminderios.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velmelix.reminderios.common.localDateTimeFromMillis
import com.velmelix.reminderios.`object`.Recurrence
import com.velmelix.reminderios.`object`.Reminder

/**
 * Each row keeps time as a Long and recurrence as an Int id. Because the key is autoGenerate,
 * inserting a row with id 0 lets Room assign the key.
 */
@Entity(tableName = "reminders")
data class ReminderEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var title: String,
    var note: String,
    var time: Long,
    var externalId: Int,
    var recurrence: Int,
    var categoryId: Int,
    var isComplate: Boolean,
    var priority: Int,
    var notificationId: Int
) {
    /**
     * Converts time through localDateTimeFromMillis and recurrence through Recurrence.fromId;
     * every other field copies across unchanged.
     */
    fun toReminderModel(): Reminder = Reminder(
        id = id,
        title = title,
        note = note,
        time = localDateTimeFromMillis(time),
        recurrence = Recurrence.fromId(recurrence),
        externalId = externalId,
        categoryId = categoryId,
        isComplate = isComplate,
        priority = priority,
        notificationId = notificationId,
    )
}
