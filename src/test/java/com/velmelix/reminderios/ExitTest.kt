/*
 * Checks the Exit screen that Back on Home opens. Its four card images load, Back keeps it open,
 * and its buttons return Home, open Settings or end the process. Each test builds its own activity
 * and gets to Exit through openExit.
 */
package com.velmelix.reminderios

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class ExitTest {

    /**
     * Back goes through the dispatcher, so whatever callback a screen registered there decides it,
     * and half a second of idling lets navigation settle.
     */
    private fun back(a: ReminderActivity) { a.onBackPressedDispatcher.onBackPressed(); idle(500) }

    /**
     * Every test starts on Exit, reached the way a user reaches it: Back on Home.
     */
    private fun openExit() = Robolectric.buildActivity(ReminderActivity::class.java).setup().get().also {
        idle(500); back(it)
        assertEquals(R.id.exitFragment, dest(it))
    }

    @Before
    fun fresh() = freshApp()

    @Test
    fun backOnHomeOpensExitWhoseNoAndHomeReturnAndSettingsOpens() {
        val a = openExit()
        val cards = listOf(R.id.card1, R.id.card2, R.id.card3, R.id.card4).map { a.onScreen<ImageView>(it) }
        // The card images arrive after the screen does, so this polls up to 50 times, about a
        // second of real time, before asserting.
        for (i in 0 until 50) { if (cards.all { it.drawable != null }) break; Thread.sleep(20); idle() }
        cards.forEach { assertNotNull(it.drawable) }
        back(a) // Back is held on Exit
        assertEquals(R.id.exitFragment, dest(a))
        tap(a.onScreen(R.id.btn_no2))
        assertEquals(R.id.homeFragment, dest(a))
        // Each button is tried from a new visit to Exit, reached by pressing Back on Home again.
        back(a); tap(a.onScreen(R.id.rlHome))
        assertEquals(R.id.homeFragment, dest(a))
        back(a); tap(a.onScreen(R.id.rlSetting))
        assertEquals(R.id.settingFragment, dest(a))
    }

    @Test
    fun yesEndsTheProcess() {
        val a = openExit()
        // exitProcess(0) would end the test JVM: a security manager turns the exit into an exception
        val exits = ArrayList<Int>()
        val guard = object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exits.add(status); throw SecurityException() }
        }
        // On a JVM that refuses to install a security manager, the test is skipped rather than
        // failed.
        assumeTrue(runCatching { System.setSecurityManager(guard) }.isSuccess)
        // runCatching swallows the SecurityException thrown at exit, and the manager is removed
        // even if the tap fails, so later tests run without it; the exit must be recorded exactly
        // once, with status 0.
        try { runCatching { tap(a.onScreen(R.id.btn_yes2)) } } finally { System.setSecurityManager(null) }
        assertEquals(listOf(0), exits)
    }
}
