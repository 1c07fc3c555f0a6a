/*
 * Room database holding the reminders, group_table and category_table entities at schema version
 * 1, handing out one DAO per table. Callers share a single instance from getInstance, built lazily
 * on the first call and returned from the cached field afterwards.
 */
package com.velmelix.reminderios.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.database.entities.ReminderEntity

@Database(
    entities = [ReminderEntity::class, GroupObj::class , Category::class],
    version = 1
)
abstract class RemiderDatabase : RoomDatabase() {

    abstract fun getRemiderDao():RemiderDao
    abstract fun getGroupDao():GroupDao
    abstract fun getCategoryDao():CategoryDao

    companion object{
        /**
         * Volatile, so an instance built on one thread is visible to other threads reading the
         * field.
         */
        @Volatile
        private var instance:RemiderDatabase? = null
        fun getInstance(context: Context):RemiderDatabase{
            if(instance ==null){
                // Room keeps the data under this file name, so changing the name opens a separate,
                // empty database.
                instance = Room.databaseBuilder(
                    context,
                    RemiderDatabase::class.java,
                    "RemiderDatabase5"
                ).build()
            }
            return instance!!
        }

    }

}
