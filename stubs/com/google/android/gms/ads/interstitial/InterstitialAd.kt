// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads), not the real SDK:
// interstitials. No ad network here, so load always ends in onAdFailedToLoad (posted on the
// main looper) and no InterstitialAd instance is ever handed out.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.postNoFill

abstract class InterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            postNoFill { error -> loadCallback.onAdFailedToLoad(error) }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
