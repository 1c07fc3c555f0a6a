/*
 * Top-level mutable properties and one setter. Java code sees them as static getters and setters
 * on this file's GlobalsKt class, with no synchronisation between threads.
 */
package com.velmelix.reminderios.common

// Process-wide state shared by the activity and the screens. Nothing here is saved, so every
// value starts again from its default when the process is recreated.

// True while an interstitial is loaded and not yet shown; screens show the ad dialog and the ad
// before navigating only then.
var loadAd = false

var loadUnity = false

// Set from the "click" extra that ShowNotificationJob puts on its content intent; Home then opens
// All Reminders once and clears it.
var clickNotiCheck = false

/**
 * Written both directly and through changeDarkMode below; nothing in this file reads it.
 */
var darkMode = false

// Counts showRating() calls; the rate dialog may appear only on the call that finds it at 1.
var isShowRate = 0

// Formatted prices of the "removead" and "removeadnosale" products for the Remove-ads screen.
var priceString = ""
var priceStringFake = ""

/**
 * The JVM name differs because darkMode's own setter already compiles to setDarkMode(boolean) in
 * this file.
 */
@JvmName("changeDarkMode")
fun setDarkMode(isDark: Boolean) {
    darkMode = isDark
}
