/*
 * Helpers shared by the tests. freshApp returns the process to a new-launch state. idle, until and
 * awaitMain drive the Robolectric main looper, and the last two also sleep so other threads can
 * post back to it. tap sends a real touch. The rest find views by their text or through the
 * NavHostFragment. freshApp must run before any activity is built.
 */
package com.velmelix.reminderios

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.FakeBillingStore
import com.evernote.android.job.JobApi
import com.evernote.android.job.JobManager
import com.velmelix.reminderios.base.AppController
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.isShowRate
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.database.RemiderDatabase
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.job.ShowNotificationJob
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Process state as a new process has it: all test classes share one JVM, where Robolectric makes a new
 * AppController per test but the process-wide singletons (the Room database, Injector's repo,
 * android-job's JobManager and proxies) stay bound to an earlier app, and the preferences, the billing
 * record, the rate counter and the click-debounce stamp keep their values. Test-only: drop them, then
 * let AppController.onCreate join them again as the app does.
 */
internal fun freshApp() {
    val app = ApplicationProvider.getApplicationContext<AppController>()
    // The private static "instance" field is nulled, so the next access builds a database bound to
    // this test's app.
    RemiderDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    Injector::class.java.getDeclaredField("reminderRepo").apply { isAccessible = true }.set(null, null)
    JobManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    JobApi.values().forEach { it.invalidateCachedProxy() } // each API caches its AlarmManager proxy
    PrefUtils.setPu(true, app); PrefUtils.setTheme(0, app); PrefUtils.setRate(false, app)
    PrefUtils.setCompleteToday(false, app); PrefUtils.setCompleteItem(false, app)
    FakeBillingStore.clear()
    isShowRate = 0
    loadAd = false
    ShowNotificationJob.mediaPlayer = null
    // Top-level properties of a Kotlin file are static fields of its ...Kt facade class, hence the
    // lookup by class name. A zero stamp is the value a new process starts with.
    Class.forName("com.velmelix.reminderios.common.ViewExtensionsKt").getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, 0L)
    // This comes last, so the app joins the singletons again with the state cleared above.
    app.onCreate()
}

internal val main get() = shadowOf(Looper.getMainLooper())
internal fun idle(ms: Long = 0) = main.idleFor(Duration.ofMillis(ms))

internal fun until(what: String, cond: () -> Boolean) {
    // Runs up to 150 rounds of 50 ms looper time plus 20 ms real sleep. That is at most 7.5 s of
    // looper time and about 3 s of real waiting before it fails.
    repeat(150) { main.idleFor(Duration.ofMillis(50)); if (cond()) return; Thread.sleep(20) }
    fail("timed out: $what")
}

/** Room and the jobs work off the main thread: idle the looper until [done] gives a value. */
internal fun <T : Any> awaitMain(done: () -> T?): T {
    // Unlike until, this does not advance the clock: idle() runs only what is already due, then it
    // sleeps 50 ms. After 100 rounds (about 5 s) it throws the error.
    repeat(100) {
        main.idle()
        done()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("state did not arrive")
}

internal fun <T> LiveData<T>.await(ok: (T) -> Boolean): T {
    // LiveData, Room's included, only computes while it has an active observer; this empty one is
    // never removed.
    observeForever { }
    return awaitMain { value?.takeIf(ok) }
}

internal fun pendingJobs() = JobManager.instance().getAllJobRequestsForTag(ShowNotificationJob.TAG)

/** A finger tap: down and up in the middle of the view, after any click debounce window; [settle] ms after it. */
internal fun tap(v: View, settle: Long = 500) {
    // Two seconds of looper time pass first, so any earlier click lies at least 2 s back on
    // SystemClock.
    main.idleFor(Duration.ofSeconds(2))
    val t = SystemClock.uptimeMillis()
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
    // The view posts its click on ACTION_UP, so the click runs during this idle.
    idle(settle)
}

internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

internal fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }
/**
 * The text must match a whole TextView text exactly; NoSuchElementException is thrown when no row
 * has it.
 */
internal fun RecyclerView.row(name: String) = rows().first { name in it.texts() }

internal fun host(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
internal fun dest(a: FragmentActivity) = host(a).navController.currentDestination?.id
internal fun <T : View> FragmentActivity.onScreen(id: Int): T =
    host(this).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)
