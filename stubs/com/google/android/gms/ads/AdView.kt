// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads), not the real SDK:
// a banner view that stays empty. loadAd always ends in adListener.onAdFailedToLoad, posted on
// the main looper (the listener is read when the result is delivered, not when loadAd is called).
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    @Suppress("UNUSED_PARAMETER")
    fun loadAd(adRequest: AdRequest) {
        // A missing ad size or ad unit id makes no difference here, while the SDK throws an
        // IllegalStateException if either is unset when loadAd is called.
        postNoFill { error -> adListener?.onAdFailedToLoad(error) }
    }

    /** A destroyed banner delivers no further results. */
    fun destroy() {
        adListener = null
    }
}
