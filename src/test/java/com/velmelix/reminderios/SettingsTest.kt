/*
 * Drives the Settings screen reached from Home's Edit mode and checks dark mode, the feedback,
 * share, privacy and more-apps intents, rating, and the remove-ads purchase. Each test opens a
 * fresh activity through openSettings, then checks stored preferences through PrefUtils, the
 * shared ColorUtil colours and Robolectric's record of started activities, toasts and dialogs. The
 * dark-mode switch and Back both return to Home, so reopen follows the Home-to-Settings action to
 * build a new Settings screen that reads the changed preference again.
 */
package com.velmelix.reminderios

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.FakeBillingStore
import com.example.iaplibrary.IapConnector
import com.velmelix.common.ColorUtil
import com.velmelix.reminderios.base.AppController
import com.velmelix.reminderios.common.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** Home, Edit, then the Settings (or the dark-mode) button. */
    private fun openSettings(button: Int = R.id.btnSetting) =
        Robolectric.buildActivity(ReminderActivity::class.java).setup().get().also {
            // Home gets 500 ms to settle before Edit is tapped, and only then is the Settings or
            // dark-mode button pressed.
            idle(500); tap(it.onScreen(R.id.btnEditHome)); tap(it.onScreen(button))
            assertEquals(R.id.settingFragment, dest(it))
        }

    /**
     * The navigation action starts from Home, so this must run while Home is current.
     */
    private fun reopen(a: ReminderActivity) =
        host(a).navController.navigate(R.id.action_homeFragment_to_settingFragment).also { idle(500) }

    /**
     * tv_rate2 shows the dark-mode state in words, and the expected string is read from resources.
     */
    private fun ReminderActivity.darkRow(on: Boolean) = assertEquals(
        getString(if (on) R.string.dark_mode_on else R.string.dark_mode_off), onScreen<TextView>(R.id.tv_rate2).text)

    @Before
    fun fresh() = freshApp()

    @Test
    fun homeDarkModeRowSwitchesThemeAndOpensSettings() {
        val a = openSettings(R.id.tvThemeMode)
        // Theme 1 goes with a black background, as the colour check below shows.
        assertEquals(1, PrefUtils.getTheme(a))
        assertEquals(1, (a.application as AppController).themeId) // the running app took the theme
        assertEquals(Color.BLACK, ColorUtil.instant.backgroundColor)
        a.darkRow(true)
    }

    @Test
    fun darkModeSwitchesTextStoredThemeAndColoursAndBack() {
        val a = openSettings()
        // The light background is captured here so it can be compared after switching back.
        val light = ColorUtil.instant.backgroundColor
        a.darkRow(false)
        tap(a.onScreen(R.id.rate_app2)) // the switch returns to Home
        // One tap from light stores theme 1 and turns the background black. A second tap below
        // restores theme 0 and the captured colour.
        assertEquals(1, PrefUtils.getTheme(a))
        assertEquals(Color.BLACK, ColorUtil.instant.backgroundColor)
        reopen(a); a.darkRow(true)
        tap(a.onScreen(R.id.rate_app2))
        assertEquals(0, PrefUtils.getTheme(a))
        assertEquals(light, ColorUtil.instant.backgroundColor)
        reopen(a); a.darkRow(false)
    }

    @Test
    fun feedbackSharePrivacyAndMoreAppsStartTheirIntents() {
        val a = openSettings()
        val started = shadowOf(a)
        val mail = ComponentName("mail.app", "mail.app.Compose") // a mail app on the device
        // A mail activity that answers ACTION_SEND_MULTIPLE is registered so feedback has a
        // handler to start.
        shadowOf(a.packageManager).addActivityIfNotPresent(mail)
        shadowOf(a.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SEND_MULTIPLE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        tap(a.onScreen(R.id.rl_feedback))
        val fb = started.nextStartedActivity
        assertEquals("mailto:", fb.selector!!.dataString)
        assertTrue(fb.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(a.getString(R.string.app_name)))
        tap(a.onScreen(R.id.share))
        val share = started.nextStartedActivity
        // Share goes through a chooser whose inner intent text ends with a details query naming
        // this app's package.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${a.packageName}"))
        tap(a.onScreen(R.id.privacy_app))
        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)
        tap(a.onScreen(R.id.ads_all)) // More apps asks first; Yes opens the store search
        tap((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById(R.id.tvYes))
        assertTrue(started.nextStartedActivity.dataString!!.startsWith("market://search?q=pub:"))
    }

    @Test
    fun rateHidesTheRowOnceRated() {
        val a = openSettings()
        tap(a.onScreen(R.id.rate_app))
        val stars = ArrayList<View>()
        // The five-star choice is found by its content description in the rating dialog's window.
        // Clicking it records the app as rated.
        ShadowDialog.getLatestDialog().window!!.decorView
            .findViewsWithText(stars, "5 stars", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        stars.single().performClick()
        assertTrue(PrefUtils.getRate(a))
        tap(a.onScreen(R.id.setting2)) // Back
        assertEquals(R.id.homeFragment, dest(a))
        reopen(a)
        // On a fresh Settings screen the rate row is gone once rating is stored.
        assertEquals(View.GONE, a.onScreen<View>(R.id.rate_app).visibility)
    }

    @Test
    fun removeAdsShowsPriceBuyStaysUnpaidRecordedPurchaseTurnsAdsOff() {
        // The price is set before Settings opens, so the product list loads with it.
        FakeBillingStore.setFormattedPrice("removead", "1,99 EUR")
        val a = openSettings()
        // Polls up to 50 times, 20 ms apart, until the product list has loaded, before remove-ads
        // is opened.
        for (i in 0 until 50) { if (IapConnector.allProductModel.isNotEmpty()) break; Thread.sleep(20); idle() }
        tap(a.onScreen(R.id.iap_click))
        assertEquals("1,99 EUR", a.onScreen<TextView>(R.id.price_piap).text.toString())
        // the device is on Wi-Fi (RemoveAdsFr reads the network list before buying)
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        // NetworkInfo has no public setter for its type name, so it is written by reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        tap(a.onScreen(R.id.btn_buy))
        assertNull(ShadowToast.getTextOfLatestToast()) // neither "No internet" nor "Try again"
        // A buy with no recorded purchase shows no toast, leaves getPu true and starts nothing.
        assertTrue(PrefUtils.getPu(a))
        assertNull(shadowOf(a).nextStartedActivity)
        // Once a purchase is recorded, the next buy succeeds.
        FakeBillingStore.recordPurchase("removead")
        tap(a.onScreen(R.id.btn_buy))
        assertFalse(PrefUtils.getPu(a)) // subscribeSuccess turns ads off and restarts the app:
        assertEquals(ReminderActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}
