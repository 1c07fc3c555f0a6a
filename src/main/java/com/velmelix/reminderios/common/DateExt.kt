/*
 * Converts between LocalDateTime and epoch milliseconds in the device's current zone, and compares
 * calendar days against LocalDate.now(), so every result changes with the device's zone and clock.
 */
package com.velmelix.reminderios.common

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Day checks compare calendar dates in the device's zone, so the time of day does not matter.
 * isAfterTomorrow means exactly two days ahead; later days get a full date from the callers.
 */
fun LocalDateTime.isToday(): Boolean = toLocalDate() == LocalDate.now()

fun LocalDateTime.isYesterday(): Boolean = toLocalDate() == LocalDate.now().minusDays(1)

fun LocalDateTime.isTomorrow(): Boolean = toLocalDate() == LocalDate.now().plusDays(1)

/**
 * Example: with today the 10th, any time on the 12th gives true and any time on the 13th gives
 * false.
 */
fun LocalDateTime.isAfterTomorrow(): Boolean = toLocalDate() == LocalDate.now().plusDays(2)

/**
 * Epoch milliseconds of this local time in the device's zone, the form the database and the
 * notification jobs store.
 */
fun LocalDateTime.getMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/**
 * The function form, the extension form and the millis property would all compile to
 * getMillis(LocalDateTime), so the latter two get other JVM names.
 */
@JvmName("millisOf")
fun getMillis(time: LocalDateTime): Long = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

@get:JvmName("millisValue")
val LocalDateTime.millis: Long
    get() = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/**
 * The inverse of getMillis. A local time that falls in a daylight-saving gap is shifted by atZone,
 * so it does not come back unchanged.
 */
fun localDateTimeFromMillis(millis: Long): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
