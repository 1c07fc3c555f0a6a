// Plain stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), not the real SDK.
// No Firebase project is reachable here: nothing is fetched or activated, the tasks complete at
// once, and getString returns "" for every key (the stand-in for "no value").
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig internal constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Task()

    fun fetchAndActivate(): Task<Boolean> = Task()

    @Suppress("UNUSED_PARAMETER")
    fun getString(key: String): String = ""
}

class FirebaseRemoteConfigSettings internal constructor(internal val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /**
         * This is the only setting here; the real Builder also has fetchTimeoutInSeconds.
         */
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
