/*
 * Forwards category operations from the UI layer to a CategoryRepository built from the
 * Application. Each write runs as a coroutine in viewModelScope, returns its Job, and is cancelled
 * when the ViewModel is cleared. Reads go straight to the repository. The nested factory supplies
 * the Application that the constructor needs, since the default provider cannot.
 */
package com.velmelix.reminderios.viewmodel2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velmelix.reminderios.database.repository.CategoryRepository
import com.velmelix.reminderios.`object`.Category
import kotlinx.coroutines.launch

class CategoryViewModel (application: Application): ViewModel(){
    private val categoryRepository = CategoryRepository(application)

    fun deleteAllCategory() = viewModelScope.launch {
        categoryRepository.deleteAllCategory()
    }

    fun deleteCategory(category : Category) = viewModelScope.launch {
        categoryRepository.deleteCategory(category)
    }

    fun deleteCategoryById(id : Int) = viewModelScope.launch {
        categoryRepository.deleteCategoryById(id)
    }

    /**
     * This runs outside any coroutine, so the repository's return value is handed back to the
     * caller unchanged.
     */
    fun getAllCategory() = categoryRepository.getAllCategory()

    fun insertCategory(category: Category) = viewModelScope.launch {
        // Any exception from the insert is caught and dropped, so this Job completes normally even
        // when the insert fails. The other writes here let exceptions reach viewModelScope.
        try {
            categoryRepository.insertCategory(category)
        } catch (e:Exception){}
    }

    fun insertListCategory(categories: List<Category>) = viewModelScope.launch {
        categoryRepository.insertListCategory(categories)
    }

    fun updateCategory(category: Category) = viewModelScope.launch {
        categoryRepository.updateCategory(category)
    }


    class CategoryViewModelFactory(
        private val application: Application
    ) : ViewModelProvider.Factory {
        /**
         * Only CategoryViewModel or one of its supertypes passes the isAssignableFrom check, and
         * the cast is unchecked. Any other class gets IllegalArgumentException.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CategoryViewModel::class.java))
                return CategoryViewModel(application) as T
            throw IllegalArgumentException("Unable contructor viewModel")
        }
    }


}
