/*
 * Exposes reminder reads as LiveData passed straight through from ReminderRepo, and runs each
 * write on the repository as a coroutine in viewModelScope, returning its Job. The nested factory
 * builds this view model with its repository.
 */
package com.velmelix.reminderios.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velmelix.reminderios.database.repository.ReminderRepo
import com.velmelix.reminderios.`object`.Reminder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemiderViewModel(private val remiderRepository: ReminderRepo):ViewModel() {
    fun getAllReminder(): LiveData<List<Reminder>> = remiderRepository.getAllReminders()
    /**
     * Writes launched in viewModelScope are cancelled when the view model is cleared; callers may
     * join or cancel the returned Job.
     */
    fun insertRemider(reminder: Reminder): Job = viewModelScope.launch {
        remiderRepository.addReminder(reminder)
    }
    fun deleteReminder(reminder: Reminder): Job = viewModelScope.launch {
        remiderRepository.deleteReminder(reminder)
    }
    fun updateReminder(reminder: Reminder): Job = viewModelScope.launch {
        remiderRepository.updateReminder(reminder)
    }

    fun getAllReminderById(id: Int): LiveData<List<Reminder>> = remiderRepository.getAllReminderByid(id)

    class RemiderViewModelFactory(private val repo: ReminderRepo) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // A requested class passes if RemiderViewModel can be assigned to it; any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(RemiderViewModel::class.java)) {
                return RemiderViewModel(repo) as T
            } else {
                throw IllegalArgumentException("Unable contructor viewModel")
            }
        }

    }
    /**
     * Runs the repository's delete-by-id in viewModelScope like the other writes.
     */
    fun deleteReminderByid(id: Int): Job = viewModelScope.launch {
        remiderRepository.deleteAllRemindersById(id)
    }
}
