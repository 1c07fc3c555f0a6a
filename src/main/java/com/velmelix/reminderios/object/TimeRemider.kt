/*
 * Plain holder linking an id and a category id to a Long datetime.
 */
package com.velmelix.reminderios.`object`

data class TimeRemider(var id:Int,var idCategory:Int,var datetime:Long) {

}
