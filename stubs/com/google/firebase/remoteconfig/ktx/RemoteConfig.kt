// Plain stand-in for the Firebase Remote Config Kotlin extensions
// (com.google.firebase.remoteconfig.ktx), not the real SDK: Firebase.remoteConfig is one
// process-wide stand-in FirebaseRemoteConfig, and remoteConfigSettings builds its settings.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private val remoteConfigInstance: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig() }

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = remoteConfigInstance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
