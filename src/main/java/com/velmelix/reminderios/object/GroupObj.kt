package com.velmelix.reminderios.`object`

data class GroupObj(var id:Int = 0,
                    var title:String = "",
                    var icon:Int = 0,
                    var prioritize:Int = 0,
                    var size:Int = 0,
                    var isActive:Int = 1,
                    var color:String = ""
) {
}
