package com.velmelix.reminderios.`object`

/**
 * Color is kept as a hex string like the default, not a color int.
 */
data class Category(var id:Int = 0,
                     var name:String = "",
                     var color:String = "#027AFE",
                     var count:Int = 0,
                     var prioritize:Int = 0
                    ) {
}
