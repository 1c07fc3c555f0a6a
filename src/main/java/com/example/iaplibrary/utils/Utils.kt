/*
 * Reads an asset file into a string, printing the stack trace and returning an empty string if
 * opening or reading throws.
 */
package com.example.iaplibrary.utils

import android.content.Context

object Utils {

    fun getStringAssetFile(path: String, activity: Context): String {
        return try {
            val manager = activity.assets
            val jsonFile = manager.open(path)
            jsonFile.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
