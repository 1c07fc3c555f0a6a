// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads), not the real SDK:
// the error objects handed to callbacks when a load (always) fails.
package com.google.android.gms.ads

/**
 * Holds only a code and a message, while the SDK's AdError also reports a domain and a cause.
 */
open class AdError internal constructor(val code: Int, val message: String) {
    override fun toString(): String = "AdError(code=$code, message=$message)"
}

class LoadAdError internal constructor(code: Int, message: String) : AdError(code, message)
