package com.velmelix.reminderios.`object`

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "group_table")
data class GroupObj(@PrimaryKey var id:Int = 0,
                    var title:String = "",
                    var icon:Int = 0,
                    var prioritize:Int = 0,
                    var size:Int = 0,
                    var isActive:Int = 1,
                    var color:String = ""
) {
}
