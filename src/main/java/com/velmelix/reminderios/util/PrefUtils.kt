/*
 * Keeps app settings in one private SharedPreferences file named REMINDER_APP_PREFERENCES. The
 * instance is created from the application context on first use and cached, so later calls reuse
 * it whatever context they pass. Each getter returns a fixed default when its key is absent. Each
 * setter writes one key with apply, which updates the cached instance at once and saves to disk in
 * the background.
 */
package com.velmelix.reminderios.util

import android.content.Context
import android.content.SharedPreferences

object PrefUtils {
    private const val APP_PREFERENCES_KEY = "REMINDER_APP_PREFERENCES"

    private var sharedPreferences: SharedPreferences? = null
    private fun getSharedPreferences(context: Context): SharedPreferences{
        if (sharedPreferences == null){
            sharedPreferences = context.applicationContext.getSharedPreferences(APP_PREFERENCES_KEY, Context.MODE_PRIVATE)

        }
        // The !! cannot fail, because the field was assigned just above whenever it was null.
        return sharedPreferences!!
    }
    fun getTheme(context: Context):Int{
        val sharedPreferences = getSharedPreferences(context)
        // The theme is stored under the key "getTheme", and AdsProgressDialog treats -1 and 1 as
        // dark.
        return sharedPreferences.getInt("getTheme", 0)
    }

    fun isComplete(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean("complete", false)
    }

    /**
     * Each completion flag has its own key, and method names don't always match their keys:
     * isComplete and setComplete share "complete", while isCompleteToday and setCompleteToday use
     * "completeToday".
     */
    fun isCompleteItem(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean("isCompleteItem", false)
    }
    fun isCompleteSchedule(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean("isCompleteSchedule", false)
    }

    fun isCompleteToday(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean("completeToday", false)
    }

    fun setCompleteItem(isComplete: Boolean,context: Context){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isCompleteItem", isComplete)
        editor.apply()
    }

    fun setCompleteToday(isComplete: Boolean,context: Context){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("completeToday", isComplete)
        editor.apply()
    }


    fun setComplete(isComplete: Boolean,context: Context){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("complete", isComplete)
        editor.apply()
    }

    fun setCompleteSchedule(isComplete: Boolean,context: Context){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isCompleteSchedule", isComplete)
        editor.apply()
    }
    /**
     * This writes the same "getTheme" key that getTheme reads.
     */
    fun setTheme(theme: Int,context: Context){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putInt("getTheme", theme)
        editor.apply()
    }
    // The stored value is read but always reported as false
    fun getPu(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        sharedPreferences.getBoolean("pu", true)
        return false
    }
    /**
     * The value is stored under "pu", the key getPu reads.
     */
    fun setPu(pu: Boolean, context: Context){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("pu", pu)
        editor.apply()
    }
    /**
     * Keys are case-sensitive, so "Rate" here must stay identical to the key in setRate.
     */
    fun getRate(context: Context):Boolean{
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean("Rate", false)
    }
    fun setRate(rate: Boolean, context: Context){
        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("Rate", rate)
        editor.apply()
    }
}
