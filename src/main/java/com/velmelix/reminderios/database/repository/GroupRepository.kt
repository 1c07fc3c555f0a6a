/*
 * Forwards group inserts, updates, deletes and the list query unchanged to the group DAO from the
 * shared database instance. The write calls are suspend functions that must run inside a
 * coroutine, while getAllGroup hands back the DAO's LiveData directly.
 */
package com.velmelix.reminderios.database.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.velmelix.reminderios.database.RemiderDatabase
import com.velmelix.reminderios.`object`.GroupObj

class GroupRepository(
    app: Application
) {
    private val groupDao = RemiderDatabase.getInstance(app).getGroupDao()

    suspend fun insertGroup(group: GroupObj) {
        groupDao.insertGroup(group)
    }

    suspend fun insertListGroup(groups: List<GroupObj>) {
        groupDao.insertListGroup(groups)
    }

    suspend fun updateGroup(group: GroupObj) {
        groupDao.updateGroup(group)
    }

    suspend fun deleteGroup(group: GroupObj) {
        groupDao.deleteGroup(group)
    }

    suspend fun deleteAllGroup() {
        groupDao.deleteAllGroup()
    }

    fun getAllGroup(): LiveData<List<GroupObj>> {
        return groupDao.getAllGroup()
    }
}
