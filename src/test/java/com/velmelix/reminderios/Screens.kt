package com.velmelix.reminderios

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.FakeBillingStore
import com.velmelix.reminderios.common.PrefUtils
import org.robolectric.Shadows.shadowOf
import java.time.Duration

internal fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A finger tap past every debounce window: reaches click and touch listeners alike. */
internal fun tap(v: View) {
    idle(1100)
    val t = SystemClock.uptimeMillis()
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle(500)
}

internal fun host(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
internal fun dest(a: FragmentActivity) = host(a).navController.currentDestination?.id
internal fun <T : View> FragmentActivity.onScreen(id: Int): T =
    host(this).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

/** Process state as a new process has it: all test classes share one JVM. */
internal fun resetAppState() {
    val ctx = ApplicationProvider.getApplicationContext<Context>()
    PrefUtils.setPu(true, ctx); PrefUtils.setTheme(0, ctx); PrefUtils.setRate(false, ctx)
    FakeBillingStore.clear()
    Class.forName("com.velmelix.reminderios.common.ViewExtensionsKt").getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, 0L)
}
