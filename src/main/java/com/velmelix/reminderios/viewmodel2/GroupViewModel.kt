/*
 * Forwards group operations to a GroupRepository built from the Application. Writes run as
 * coroutines in viewModelScope and return their Job, and reads return the repository's result
 * directly. The nested factory passes in the Application the constructor needs.
 */
package com.velmelix.reminderios.viewmodel2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velmelix.reminderios.database.repository.GroupRepository
import com.velmelix.reminderios.`object`.GroupObj
import kotlinx.coroutines.launch

class GroupViewModel (application: Application): ViewModel(){
    private val groupRepository = GroupRepository(application)

    fun deleteAllGroup() = viewModelScope.launch { groupRepository.deleteAllGroup() }

    fun deleteGroup(group : GroupObj) = viewModelScope.launch { groupRepository.deleteGroup(group) }

    /**
     * This is not launched, so the caller receives the repository's return value as is.
     */
    fun getAllGroup() = groupRepository.getAllGroup()

    fun insertGroup(group: GroupObj) = viewModelScope.launch { groupRepository.insertGroup(group) }

    fun insertListGroup(groups: List<GroupObj>) = viewModelScope.launch {
        // Only the list insert catches exceptions in this class. A failure leaves the Job
        // completed normally, while single inserts, updates and deletes let errors propagate.
        try { groupRepository.insertListGroup(groups) }
        catch (e:Exception){}
    }

    fun updateGroup(group: GroupObj) = viewModelScope.launch { groupRepository.updateGroup(group) }


    class GroupViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
        /**
         * Requests for GroupViewModel or a supertype get a new instance through an unchecked cast.
         * Any other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(GroupViewModel::class.java))
                return GroupViewModel(application) as T
            throw IllegalArgumentException("Unable contructor viewModel")
        }
    }

}
