// Plain stand-in for Facebook Audience Network (com.facebook.ads), not the real SDK.
// There is no ad network here: every load ends in InterstitialAdListener.onError (posted on
// the main looper), isAdLoaded stays false and show() shows nothing.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

interface Ad

class AdError internal constructor(val errorCode: Int, val errorMessage: String)

interface InterstitialAdListener {
    fun onInterstitialDisplayed(ad: Ad)
    fun onInterstitialDismissed(ad: Ad)
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

class InterstitialAd @Suppress("UNUSED_PARAMETER") constructor(context: Context, placementId: String) : Ad {

    private var listener: InterstitialAdListener? = null
    private var destroyed = false

    val isAdLoaded: Boolean
        get() = false

    fun buildLoadAdConfig(): LoadAdConfigBuilder = LoadAdConfigBuilder()

    fun loadAd(config: LoadAdConfig) {
        listener = config.listener
        loadAd()
    }

    /** Loads again with the listener of the last config. */
    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) {
                listener?.onError(this, AdError(0, "No ad network in this build; no ad was loaded"))
            }
        }
    }

    /** Nothing is ever loaded, so nothing is shown. */
    fun show(): Boolean = false

    fun destroy() {
        destroyed = true
        listener = null
    }

    class LoadAdConfig internal constructor(internal val listener: InterstitialAdListener?)

    class LoadAdConfigBuilder internal constructor() {
        private var listener: InterstitialAdListener? = null

        fun withAdListener(listener: InterstitialAdListener): LoadAdConfigBuilder =
            apply { this.listener = listener }

        fun build(): LoadAdConfig = LoadAdConfig(listener)
    }
}
