// Plain stand-in for Firebase Analytics (com.google.firebase.analytics), not the real SDK:
// no Firebase project is reachable here, so logEvent records and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun logEvent(name: String, params: Bundle?) {
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
