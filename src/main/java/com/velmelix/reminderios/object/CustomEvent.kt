/*
 * Plain data holder pairing an id with a status string and check flag.
 */
package com.velmelix.reminderios.`object`

data class CustomEvent(var id:Int,var status:String,var check:Boolean)
