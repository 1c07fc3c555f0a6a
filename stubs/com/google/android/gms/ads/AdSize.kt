// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads), not the real SDK:
// a banner size in dp. The anchored adaptive size keeps the requested width and uses the
// standard 50 dp banner height (no ad network here to suggest another).
package com.google.android.gms.ads

import android.content.Context
import kotlin.math.roundToInt

class AdSize private constructor(private val widthDp: Int, private val heightDp: Int) {

    fun getWidthInPixels(context: Context): Int = toPixels(context, widthDp)

    fun getHeightInPixels(context: Context): Int = toPixels(context, heightDp)

    private fun toPixels(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, 50)
    }
}
