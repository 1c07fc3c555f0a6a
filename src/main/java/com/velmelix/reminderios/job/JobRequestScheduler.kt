package com.velmelix.reminderios.job

/**
 * Extras must be read with the same string they were written with, so renaming a key separates
 * writers from readers.
 */
const val EXTRA_ID = "com.dmobileapps.remiderios.EXTRA_ID"
const val EXTRA_TITLE = "com.dmobileapps.remiderios.EXTRA_TITLE"
const val EXTRA_TEXT = "com.dmobileapps.remiderios.EXTRA_TEXT"
const val EXTRA_TIME = "com.dmobileapps.remiderios.EXTRA_TIME"
const val EXTRA_RECURRENCE = "com.dmobileapps.remiderios.EXTRA_RECURRENCE"
const val EXTRA_NOTIFICATION_ID = "com.dmobileapps.remiderios.EXTRA_NOTIFICATION_ID"
const val EXTRA_SNOOZE_DURATION = "com.dmobileapps.remiderios.EXTRA_SNOOZE_DURATION"

private const val DEFAULT_OFFSET = 3000L // 3 seconds
