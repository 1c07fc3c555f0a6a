/*
 * Each read of nextId returns a fresh random Int, which may be negative.
 */
package com.velmelix.reminderios.util

import kotlin.random.Random

object Notification {
    val nextId: Int
        get() = Random.nextInt()
}
