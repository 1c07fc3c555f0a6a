/*
 * Room data access for time_remider_table: suspend insert, update and delete of single TimeRemider
 * rows, plus LiveData of all rows.
 */
package com.velmelix.reminderios.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.velmelix.reminderios.`object`.TimeRemider

@Dao
interface TimeRemiderDao {

    /**
     * No conflict strategy is given, so Room's default ABORT applies and inserting an existing key
     * throws.
     */
    @Insert
    suspend fun insertTimeRemider( timeRemider: TimeRemider)

    @Update
    suspend fun updateRemider( timeRemider: TimeRemider)

    @Delete
    suspend fun deleteRemider( timeRemider: TimeRemider)


    @Query("select * from time_remider_table")
    fun getAllTimeRemider() : LiveData<List<TimeRemider>>

}
