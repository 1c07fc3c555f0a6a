/*
 * Room data access for category_table, with suspend writes that add, change or remove categories
 * and a LiveData query that re-emits the whole category list whenever the table changes.
 */
package com.velmelix.reminderios.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velmelix.reminderios.`object`.Category

@Dao
interface CategoryDao {

    /**
     * REPLACE makes inserting a category whose primary key already exists overwrite that row
     * instead of failing.
     */
    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory( category: Category)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCategory( category: Category)

    @Delete
    suspend fun deleteCategory( category: Category)

    @Insert( onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListCategory( categories: List<Category>)

    /**
     * Deletes by key alone, so no Category object is needed; an id with no matching row deletes
     * nothing.
     */
    @Query("Delete  from category_table where id=:id")
    suspend fun deleteCategoryById(id:Int)

    @Query("select * from category_table")
    fun getAllCategory() : LiveData<List<Category>>

    @Query("delete from category_table")
    suspend fun deleteAllCategory()

}
