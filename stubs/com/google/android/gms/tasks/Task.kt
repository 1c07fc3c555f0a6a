// Plain stand-in for Google Play services Tasks (com.google.android.gms.tasks), not the real SDK:
// a task that is already complete when it is handed out. An activity-scoped completion listener
// is called on the main looper, unless that activity is destroyed by then.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<T> internal constructor() {
    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> {
        // Real Tasks also removes this activity-scoped listener at the activity's onStop.
        Handler(Looper.getMainLooper()).post {
            if (!activity.isDestroyed) listener.onComplete(this)
        }
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
