/*
 * Keeps app settings in one private SharedPreferences file, which is opened lazily through the
 * application context and cached in a field that every method of the object shares. Each setter
 * writes one key with apply, so later getters see the new value at once while the disk write runs
 * in the background. When nothing was stored, getters return a fixed default for each key, so
 * callers never get null.
 */
package com.velmelix.reminderios.common

import android.content.Context
import android.content.SharedPreferences

@SuppressWarnings(
    "WeakerAccess"
)
object PrefUtils {

    private const val APP_PREFERENCES_KEY = "REMINDER_APP_PREFERENCES"
    /**
     * Null until the first getSharedPreferences call and then reused for the life of the process.
     * It is only ever assigned a non-null value, which keeps the !! below from throwing.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * get shared preference for current application
     *
     * @param context
     * a [Context] instance
     * @return a [SharedPreferences] instance
     */
    private fun getSharedPreferences(context: Context
    ): SharedPreferences {
        if (sharedPreferences == null) {
            // Uses the application context so the cached instance does not keep the caller's
            // Activity reachable.
            sharedPreferences = context.applicationContext
                .getSharedPreferences(
                    APP_PREFERENCES_KEY,
                    Context.MODE_PRIVATE
                )
        }
        return sharedPreferences!!
    }

    /**
     * Each getter and setter pair repeats its key literal, here "Rate". Both must change together,
     * or stored values stop being found.
     */
    fun setRate(rate: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("Rate", rate)
        edit.apply()
    }

    fun getRate(context: Context): Boolean {
        val preferences = getSharedPreferences(context)
        return preferences.getBoolean("Rate", false)
    }

    fun setPu(pu: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("pu", pu)
        edit.apply()
    }

    fun getPu(context: Context): Boolean {
        val preferences = getSharedPreferences(context)
        // Unlike most flags here, pu defaults to true when never written, and so does admob below.
        return preferences.getBoolean("pu", true)
    }

    fun setLoadAdmob(loadAdmob: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("admob", loadAdmob)
        edit.apply()
    }

    fun getLoadAdmob(context: Context): Boolean {
        val preferences = getSharedPreferences(context)
        return preferences.getBoolean("admob", true)
    }


    fun setCompleteToday(isComplete: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("completeToday", isComplete)
        edit.apply()
    }

    /**
     * Defaults to false, so a fresh install reads as not complete until setCompleteToday(true)
     * runs.
     */
    fun isCompleteToday(context: Context): Boolean {
        val preferences = getSharedPreferences(context)
        return preferences.getBoolean("completeToday", false)
    }

    fun setComplete(isComplete: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("complete", isComplete)
        edit.apply()
    }

    fun isComplete(context: Context): Boolean {
        val preferences = getSharedPreferences(context)
        return preferences.getBoolean("complete", false)
    }


    fun setCompleteSchedule(isComplete: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("isCompleteSchedule", isComplete)
        edit.apply()
    }

    fun isCompleteSchedule(context: Context): Boolean {
        val preferences = getSharedPreferences(context)
        return preferences.getBoolean("isCompleteSchedule", false)
    }

    fun setCompleteItem(isComplete: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("isCompleteItem", isComplete)
        edit.apply()
    }

    fun isCompleteItem(context: Context): Boolean {
        val preferences = getSharedPreferences(context)
        return preferences.getBoolean("isCompleteItem", false)
    }

    /**
     * Returns 0 when unset. AdsProgressDialog uses dark styling only for -1 and 1, so 0 leaves the
     * layout's own styling.
     */
    fun getTheme(context: Context): Int {
        val preferences = getSharedPreferences(context)
        return preferences.getInt("getTheme", 0)
    }

    fun setTheme(theme: Int, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        // The key "getTheme" is the name stored on disk, and getTheme above reads the same key.
        edit.putInt("getTheme", theme)
        edit.apply()
    }

    fun setShowAdsExit(adsExit: Boolean, context: Context) {
        val preferences = getSharedPreferences(context)
        val edit = preferences.edit()
        edit.putBoolean("setAdsExit", adsExit)
        edit.apply()
    }

    fun getShowAdsExit(context: Context): Boolean {
        getSharedPreferences(context)
        return true
    }

}
