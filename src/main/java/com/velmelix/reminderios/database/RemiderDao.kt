/*
 * Room data access for the reminders table: the suspend functions write or read once, and the
 * LiveData queries run again whenever the table changes. The count of passed reminders compares
 * time with the query's current UTC seconds times 1000. Because "now" is read only when the query
 * runs, that count updates when the table changes, not as time passes.
 */
package com.velmelix.reminderios.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velmelix.reminderios.database.entities.ReminderEntity

/**
 * Room generates the implementation. An insert with REPLACE on an existing id deletes that row and
 * writes the new one.
 */
@Dao
interface RemiderDao {

    /**
     * Returns the row id, which is the new reminder's id (id 0 lets Room generate it).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReminder(reminder: ReminderEntity): Long

    /**
     * Matches the row by primary key; an entity whose id is not in the table changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateReminder(reminder: ReminderEntity)

    /**
     * Deletes by primary key only; the other fields of the entity do not need to match.
     */
    @Delete
    suspend fun deleteReminder(reminder: ReminderEntity)

    /**
     * Removes every reminder of one list, used when the list itself is deleted.
     */
    @Query("DELETE FROM reminders WHERE categoryId = :categoryId")
    suspend fun deleteAllRemindersById(categoryId: Int)

    /**
     * The reminders of one list, read once: their jobs are cancelled before the list's rows go.
     */
    @Query("SELECT * FROM reminders WHERE categoryId = :categoryId")
    suspend fun getRemindersOfList(categoryId: Int): List<ReminderEntity>

    /**
     * An id with no row changes nothing and raises no error.
     */
    @Query("UPDATE reminders SET notificationId = :notificationId WHERE id = :id")
    suspend fun updateNotificationId(id: Int, notificationId: Int)

    /**
     * Moves a repeating reminder to its next time and records the job scheduled for it; the other
     * columns keep their values.
     */
    @Query("UPDATE reminders SET externalId = :externalId, time = :time WHERE id = :id")
    suspend fun updateRecurringReminder(id: Int, externalId: Int, time: Long)

    /**
     * Earliest first, so the screens' headings and rows run by date.
     */
    @Query("SELECT * FROM reminders ORDER BY time")
    fun getAllReminders(): LiveData<List<ReminderEntity>>

    /**
     * The id is a category id: the reminders of one list.
     */
    @Query("SELECT * FROM reminders WHERE categoryId = :categoryId")
    fun getReminderById(categoryId: Int): LiveData<List<ReminderEntity>>

    /**
     * Epoch millis of the earliest reminder. With no rows the value is null.
     */
    @Query("SELECT MIN(time) FROM reminders")
    fun getOldestReminderTime(): LiveData<Long>

    /**
     * Reminders whose time has already passed.
     */
    @Query("SELECT COUNT(*) FROM reminders WHERE time < strftime('%s', 'now') * 1000")
    fun getOldReminderCount(): LiveData<Int>
}
