/*
 * Room entity rows for category_table; an id of 0 lets Room generate the key, and new rows default
 * to a blue hex color.
 */
package com.velmelix.reminderios.`object`

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_table")
data class Category(@PrimaryKey(autoGenerate = true) var id:Int = 0,
                     var name:String = "",
                     var color:String = "#027AFE",
                     var count:Int = 0,
                     var prioritize:Int = 0
                    ) {
}
