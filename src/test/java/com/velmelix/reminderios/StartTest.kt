/*
 * Starts ReminderActivity and MainActivity under Robolectric, sometimes with an "event" extra, and
 * checks what each shows and which intent it starts. Before every test, freshApp resets process
 * state. start runs the activity through setup() to resumed and idles the main looper 500 ms so
 * delayed posts land. Views are pressed with tap, and the launched intent is read with
 * nextStartedActivity, which also takes it off the shadow's queue.
 */
package com.velmelix.reminderios

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.job.ShowNotificationJob
import com.velmelix.reminderios.ui.mainfragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** ReminderActivity's start extras, and MainActivity (the older start screen) started explicitly. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The extra is put only for a non-null event: start(MainActivity::class.java) sends a plain
     * explicit intent, while start(ReminderActivity::class.java, "update") carries event=update.
     */
    private fun <A : Activity> start(c: Class<A>, event: String? = null): A {
        val i = Intent(ApplicationProvider.getApplicationContext(), c).apply { event?.let { putExtra("event", it) } }
        return Robolectric.buildActivity(c, i).setup().get().also { idle(500) }
    }

    @Before
    fun fresh() = freshApp()

    @Test
    fun updateAsksThenOpensTheStorePage() {
        val a = start(ReminderActivity::class.java, "update")
        tap((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById(R.id.tvYes_confirm))
        assertEquals("market://details?id=${a.packageName}", shadowOf(a).nextStartedActivity.dataString)
    }

    @Test
    fun updateWithNoStoreAndNoBrowserOpensNothing() {
        listOf(ReminderActivity::class.java, MainActivity::class.java).forEach {
            val a = start(it, "update")
            // a start that nothing here can take throws, as on a device without the app for it
            shadowOf(a.application).checkActivities(true)
            tap((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById(R.id.tvYes_confirm))
            // Null means nothing was recorded as started. The test passes only if the activity
            // catches the thrown start, since an uncaught one would escape from the idle inside
            // tap.
            assertNull(shadowOf(a).nextStartedActivity)
        }
    }

    @Test
    fun newappShowsTheBannerWhoseTapOpensThePage() {
        val a = start(ReminderActivity::class.java, "newapp")
        val banner = a.findViewById<View>(R.id.viewUpdate)
        assertEquals(View.VISIBLE, banner.visibility)
        tap(banner)
        assertTrue(shadowOf(a).nextStartedActivity.dataString!!.startsWith("https://"))
    }

    @Test
    fun mainActivityShowsHomeLeavesAdsOnAndStopsTheReminderSound() {
        // Registers a 60 000 ms item with no preparation delay under the "sound" source, so the
        // shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("sound"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val player = MediaPlayer().apply { setDataSource("sound"); prepare(); start() }
        ShowNotificationJob.mediaPlayer = player
        val a = start(MainActivity::class.java)
        assertTrue(host(a).childFragmentManager.primaryNavigationFragment is HomeFragment)
        // freshApp stored true, so this checks that starting MainActivity does not clear it.
        assertTrue(PrefUtils.getPu(a))
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).state)
    }
}
