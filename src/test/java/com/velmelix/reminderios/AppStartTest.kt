/*
 * Boots the real application and activity and checks what launch leaves behind: the application
 * class, the nav host showing Home, the notification channel and the resource ids. It seeds no
 * data and relies only on freshApp having run first.
 */
package com.velmelix.reminderios

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velmelix.common.ColorUtil
import com.velmelix.reminderios.base.AppController
import com.velmelix.reminderios.ui.mainfragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun fresh() = freshApp()

    @Test
    fun launchOpensHomeBehindTheRefusedSignatureCheck() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(app is AppController)
        // ColorUtil.instant must already be set once the application object exists, before any
        // activity is built.
        assertNotNull(ColorUtil.instant)

        // setup runs create, start and resume, and idling the main looper lets posted startup and
        // navigation work finish before the checks.
        val activity = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // GetConfig finds no matching signing certificate here, so the activity is finishing
        assertTrue(activity.isFinishing)
        val host = host(activity)
        // Home is the nav host's primary navigation fragment, which is also how the other tests
        // reach it.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        val nm = activity.getSystemService(NotificationManager::class.java)
        // The id must match the channel the app creates at start; any other id gives null here.
        assertNotNull(nm.getNotificationChannel("channel_notifications"))

        // committed R ids name the same resources in the linked table
        assertEquals("activity_main", activity.resources.getResourceEntryName(R.layout.activity_main))
        assertEquals("homeFragment", activity.resources.getResourceEntryName(R.id.homeFragment))
        assertEquals("app_name", activity.resources.getResourceEntryName(R.string.app_name))
    }
}
