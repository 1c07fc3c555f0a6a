// Plain stand-in for Firebase (com.google.firebase.ktx), not the real SDK: the receiver the
// Firebase Kotlin extensions hang on. Nothing is set up here.
package com.google.firebase.ktx

object Firebase
