/*
 * Forwards each category insert, update, delete and query unchanged to the category DAO from the
 * shared database instance, adding no logic of its own.
 */
package com.velmelix.reminderios.database.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.velmelix.reminderios.database.RemiderDatabase
import com.velmelix.reminderios.`object`.Category

class CategoryRepository(app: Application){
    /**
     * Fetched once at construction, and every method below goes through this one DAO.
     */
    private val categoryDao = RemiderDatabase.getInstance(app).getCategoryDao()

    suspend fun insertCategory(category: Category) {
        categoryDao.insertCategory(category)
    }

    suspend fun insertListCategory(categories: List<Category>) {
        categoryDao.insertListCategory(categories)
    }

    suspend fun updateCategory(category: Category) {
        categoryDao.updateCategory(category)
    }

    suspend fun deleteCategory(category: Category) {
        categoryDao.deleteCategory(category)
    }

    suspend fun deleteCategoryById(id : Int) {
        categoryDao.deleteCategoryById(id)
    }

    suspend fun deleteAllCategory() {
        categoryDao.deleteAllCategory()
    }
    /**
     * This is not a suspend function, unlike the writes, and it returns the DAO's LiveData as is.
     */
    fun getAllCategory(): LiveData<List<Category>> {
        return categoryDao.getAllCategory()
    }
}
