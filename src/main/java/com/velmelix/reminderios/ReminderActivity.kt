/*
 * Runs the reminder app's main screen and its startup. onCreate sets the layout, starts a Remote
 * Config fetch that saves the load-admob flag through PrefUtils, creates a high-importance
 * notification channel on API 26 and up, builds the shared view model and starts watching
 * purchases. When PrefUtils.getPu is true, it initializes Mobile Ads on an IO coroutine and then
 * loads an interstitial on the UI thread. The shared loadAd flag is set when that ad loads, and
 * cleared when it is shown or dismissed, when the purchase list is non-empty, or in onDestroy.
 * Callers show the progress dialog with showADdialog and then call showInter; the ad's show
 * callbacks close the dialog.
 */
package com.velmelix.reminderios

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.media.app.Ht.HUflQmQWf

import com.android.support.GetConfig
import com.example.iaplibrary.IapConnector
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.velmelix.reminderios.common.AdsProgressDialog
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.clickNotiCheck
import com.velmelix.reminderios.common.darkMode
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.common.loadUnity
import com.velmelix.reminderios.common.priceString
import com.velmelix.reminderios.common.priceStringFake
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView
import com.velmelix.reminderios.common.show
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.job.ShowNotificationJob
import com.velmelix.reminderios.viewmodel2.RemiderViewModel

import kotlin.internal.jdk8.ulOM.PkIiIhWm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderActivity : AppCompatActivity() {

    /**
     * Lazy, so the system service is looked up on first use, which is the channel creation in
     * onCreate.
     */
    private val notificationManager: NotificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    private fun checkDarkMode() {
        // Theme values -1 and 1 turn darkMode on. Any other value leaves it unchanged, because
        // this method never sets it to false.
        if (PrefUtils.getTheme(this) == -1 || PrefUtils.getTheme(this) == 1)
            darkMode = true
    }

    private fun checkIntentFirebase() {
        if (intent.extras != null)
            try {
                // An "update" event opens the confirmation dialog that leads to the store page. A
                // "newapp" event shows the viewUpdate frame and makes it open a web page. Any
                // other value, or a missing one, does nothing, and exceptions are swallowed.
                val value = intent.extras!!.getString("event")
                if (value != null) {
                    if (value == "update")
                        ConfirmationDialog {
                            gotoMarket(this, packageName)
                        }
                    if (value == "newapp") {
                        // The lookup only works after setContentView, which onCreate calls first.
                        // If the layout has no such view, the safe calls skip both steps.
                        findViewById<FrameLayout>(R.id.viewUpdate)?.show()
                        findViewById<FrameLayout>(R.id.viewUpdate)?.setOnClickListener {
                            try {
                                val browserIntent = Intent(Intent.ACTION_VIEW)
                                browserIntent.data =
                                    Uri.parse("https://sites.google.com/view/example-apps/example-studio")
                                startActivity(browserIntent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this,
                                    "No application can handle this request. Please install a webbrowser",
                                    Toast.LENGTH_LONG
                                ).show()
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
    }


    private fun clickNoti() {
        try {
            if (intent.extras != null) {
                // getBoolean gives false when extras exist but hold no "click" key. With no extras
                // at all, clickNotiCheck keeps its earlier value.
                clickNotiCheck = intent.extras!!.getBoolean("click")
            }
        } catch (_: Exception) {
        }
    }

    private fun getIAP() {
        IapConnector.listPurchased.observe(this) {
            // Each time the purchase list changes, both price strings are refreshed from every
            // product model. A missing formattedPrice becomes the text "null" through toString.
            IapConnector.allProductModel.forEach { product ->
                if (product.productId == "removead"){
                    priceString = product.inAppDetails?.formattedPrice.toString()

                }
                if (product.productId == "removeadnosale")
                    priceStringFake = product.inAppDetails?.formattedPrice.toString()


            }


            it?.let {
                // Launching on Main posts this work to run after the observer returns. An empty
                // purchase list stores true. For example, one purchase stores false, getPu then
                // reads false, and loadAd is cleared.
                CoroutineScope(Dispatchers.Main).launch {
                    PrefUtils.setPu(it.isEmpty(), this@ReminderActivity)
                    if (!PrefUtils.getPu(this@ReminderActivity)) {
                        loadAd = false
                    }
                }
            }

        }
    }

    private fun haveNetworkConnection(ctx: Context): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        try {
            // If the connectivity lookup throws, the error is printed to stderr and the method
            // returns false.
            val cm = ctx.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfoList = cm.allNetworkInfo
            for (ni in netInfoList) {
                if (ni.typeName.equals("WIFI", ignoreCase = true) && false) haveConnectedWifi =
                    true
                if (ni.typeName.equals("MOBILE", ignoreCase = true) && false) haveConnectedMobile =
                    true
            }
        } catch (e: Exception) {
            System.err.println(e.toString())
        }
        return haveConnectedWifi || haveConnectedMobile
    }



    fun ConfirmationDialog(onYes: () -> Unit) {
        // The dialog can't be cancelled, so only its two buttons close it. The transparent window
        // background lets the inflated layout draw its own shape.
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null)
        val dialogCheck =
            AlertDialog.Builder(this)
                .setView(dialogLayout).setCancelable(false)
                .create()
        dialogCheck.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        if (!dialogCheck.isShowing)
            dialogCheck.show()

        dialogLayout.findViewById<TextView>(R.id.tvCancel_confirm).apply {
            // Taps on either button within 300 ms are ignored, so onYes can't run twice from a
            // double tap.
            setPreventDoubleClickScaleView(300L) {
                dialogCheck.dismiss()
            }
        }

        dialogLayout.findViewById<TextView>(R.id.tvYes_confirm).apply {
            setPreventDoubleClickScaleView(300L) {
                // onYes runs before the dismiss, so any action it starts begins while the dialog
                // is still on screen.
                onYes()
                dialogCheck.dismiss()

            }
        }
    }

    fun buyIAP() {
        try {
            // Only errors thrown right away reach the toast. The purchase result arrives later
            // through listPurchased, which getIAP observes.
            IapConnector.buyIap(this, "removead")
        } catch (e: Exception) {
            Toast.makeText(
                this,
                "Try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun gotoMarket(context: Context, packageName: String) {
        // The market scheme is handled by an installed store app. If none is installed, the
        // fallback below runs.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Open the store page as a separate document task that is kept out of this app's history.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )

        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Without a store app the store's web page opens; with no browser either, nothing does.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    //    dialogAds
    val adsDialog = AdsProgressDialog()

    // firebasefetch
    private var remoteConfig: FirebaseRemoteConfig? = null

    fun initRemoteFirebase() {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval lets every launch fetch fresh values instead of using the cached
            // ones.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig!!.setConfigSettingsAsync(configSettings)
        remoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(this) {
                try {
                    // Only a non-empty value updates the preference: "yes" stores true and any
                    // other text stores false. An empty value keeps the earlier setting.
                    if ( remoteConfig!!.getString(HUflQmQWf.loadAdmobKey).length > 0) {
                        PrefUtils.setLoadAdmob(
                            remoteConfig!!.getString(HUflQmQWf.loadAdmobKey) == "yes",
                            this
                        )
                    }
                } catch (e: java.lang.Exception) {
                }
            }

    }


    // admob
    var mInterstitialAdmob: InterstitialAd? = null

    var idAdmob: String = PkIiIhWm.admobInterstitialId

    fun loadInterAdmob() {
        val adRequest = AdRequest.Builder().build()
        // Only one interstitial is held at a time. If loading fails it stays null, so showADdialog
        // and showInter both do nothing.
        InterstitialAd.load(
            this,
            idAdmob,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAdmob = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    loadAd = true
                    mInterstitialAdmob = interstitialAd
                    mInterstitialAdmob?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {}
                            override fun onAdDismissedFullScreenContent() {
                                // The ad is dropped after it is dismissed and no new one is loaded
                                // here, so each load is shown at most once.
                                loadAd = false

                                mInterstitialAdmob = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                try {
                                    // The ad is kept when it fails to show, but the progress
                                    // dialog still has to be closed. Errors from closing it are
                                    // ignored.
                                    adsDialog.dialog.dismiss()
                                } catch (e: java.lang.Exception) {
                                }
                            }

                            override fun onAdImpression() {
                                loadAd = false

                            }

                            override fun onAdShowedFullScreenContent() {
                                try {
                                    loadAd = false
                                    // The progress dialog is closed once the ad covers the screen.
                                    adsDialog.dialog.dismiss()
                                } catch (e: java.lang.Exception) {
                                }
                            }

                        }

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        GetConfig.checker(
                this,
                "OEQ6NzM6MEI6RjM6RDQ6OTQ6Q0Y6RDM6QTg6NzI6OEU6Rjg6RTM6NUE6MkE6RkE6MkY6NjY6ODI6NDY="
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The Remote Config fetch starts early, and its result is written asynchronously to the
        // load-admob preference.
        initRemoteFirebase()
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "channel_notifications"
            val description = getString(R.string.channel_notifications)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, description, importance)
            notificationManager.createNotificationChannel(channel)
        }

        val repo = Injector.provideReminderRepo(application)
        // The view model lives in the companion, so it is shared and replaced on every onCreate.
        reminderViewModel2 = RemiderViewModel(repo)
        getIAP()
        loadUnity = false
        // getPu reads the stored value. The update started by getIAP runs later on Main, so a
        // purchase can clear loadAd only after this check.
        if (PrefUtils.getPu(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                // Initialization runs off the main thread, and the load is posted back to the UI
                // thread afterwards.
                MobileAds.initialize(this@ReminderActivity) { }
                this@ReminderActivity.runOnUiThread {
                    loadInterAdmob()
                }

            }
        }

        // These steps run after setContentView because checkIntentFirebase looks up views in the
        // layout.
        clickNoti()

        checkIntentFirebase()
        checkDarkMode()
    }

    var checkloadAD = 0
    /**
     * True between onStop and the next onResume.
     */
    var isOnStop = false

    fun showADdialog() {
            // The progress dialog is shown only when an ad is ready. The ad's show or failure
            // callback closes it after showInter is called.
            if (mInterstitialAdmob != null) {
                adsDialog.show(this, getString(R.string.get_data))
            }

    }

    fun showInter() {
        // Does nothing when no interstitial is loaded.
        mInterstitialAdmob?.show(this)
    }

    fun resetIAP() {}

    companion object {
        private const val EXTRA_REMINDER_PRESET_TIME =
            "com.dmobileapps.remiderios.EXTRA_REMINDER_PRESET_TIME"
        private const val EXTRA_REMINDER_ID = "com.dmobileapps.remiderios.EXTRA_REMINDER_ID"
        fun intent(context: Context, reminderId: Int? = null): Intent =
            Intent(context, ReminderActivity::class.java).apply {
                // The id is stored under EXTRA_REMINDER_ID; a null id is stored as a null extra.
                putExtra(EXTRA_REMINDER_ID, reminderId)
            }

        /**
         * Shared across instances and holds the view model from the latest onCreate.
         */
        var reminderViewModel2: RemiderViewModel? = null
    }

    override fun onDestroy() {
        // Clears the shared flag so a destroyed screen doesn't leave it set.
        loadAd = false

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isOnStop =false
    }
    override fun onStart() {
        super.onStart()
        // Stops the player shared with ShowNotificationJob each time the screen becomes visible.
        // The safe call skips this when no player exists.
        ShowNotificationJob.mediaPlayer?.stop()

    }
    override fun onStop() {
        super.onStop()
        isOnStop =true
    }
}
