// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads), not the real SDK.
// There is no ad network here: initialize only reports completion, and every ad load fails.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
    }
}

/** Delivers the failure every load ends in, on the main looper like a real load result. */
internal fun postNoFill(deliver: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        deliver(LoadAdError(0, "No ad network in this build; no ad was loaded"))
    }
}
