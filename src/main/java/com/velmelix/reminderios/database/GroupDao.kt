/*
 * Room data access for group_table, the same shape as the category DAO: suspend single and list
 * writes, a bulk delete, and an observable list of every group.
 */
package com.velmelix.reminderios.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velmelix.reminderios.`object`.GroupObj

@Dao
interface GroupDao {

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroup( groupObj: GroupObj)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGroup( groupObj: GroupObj)

    @Delete
    suspend fun deleteGroup( groupObj: GroupObj)

    /**
     * Not suspend: Room runs the query off the main thread and pushes a fresh list to observers
     * after each table change.
     */
    @Query("select * from group_table")
   fun getAllGroup() : LiveData<List<GroupObj>>

    @Query("delete from group_table")
    suspend fun deleteAllGroup()

    /**
     * A group in the list whose key already exists is overwritten rather than aborting the insert.
     */
    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListGroup( groupObjS: List<GroupObj>)


}
