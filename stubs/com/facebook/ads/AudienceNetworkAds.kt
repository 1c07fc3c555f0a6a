// Plain stand-in for Facebook Audience Network (com.facebook.ads), not the real SDK.
// There is no ad network here: initialize does nothing.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context) {
    }
}
