// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads), not the real SDK:
// the initialization callback; the status carries nothing, as no ad network is set up.
package com.google.android.gms.ads.initialization

/**
 * Holds no adapter states, while the SDK's InitializationStatus maps each adapter to its status
 * through getAdapterStatusMap.
 */
class InitializationStatus internal constructor()

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
