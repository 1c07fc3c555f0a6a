/*
 * Supplies notification ids drawn at random from the whole Int range.
 */
package com.velmelix.reminderios.common

import kotlin.random.Random

object Notification {
    fun getNextId(): Int = Random.nextInt()
}
