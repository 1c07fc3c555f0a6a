/*
 * Resource helpers for reminder views. getPriority builds its labels on every call, and
 * applyColorFilter's SRC_IN keeps the image's alpha while replacing its colours.
 */
package com.velmelix.reminderios.common

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import com.velmelix.reminderios.R

/**
 * Indexed by Reminder.priority: 0 none, 1 low, 2 medium, 3 high.
 */
fun Context.getPriority(): List<String> = listOf(
    getString(R.string.none),
    getString(R.string.low),
    getString(R.string.medium),
    getString(R.string.high)
)

/**
 * Paints the image in one colour, keeping its shape.
 */
fun ImageView.applyColorFilter(color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
