/*
 * Sets up the app's main screen: it creates the high-importance notification channel, puts a fresh
 * RemiderViewModel into the companion object, checks billing for the "removead" purchase and loads
 * a Facebook interstitial when the ad flag from PrefUtils is still set. getIAP connects
 * asynchronously and clears that flag only when a purchased "removead" is found, so the flag check
 * in onCreate can still see the old value on that launch. Ads show only when showADdialog or
 * showInter is called, and both require the flag and a loaded ad. Lifecycle callbacks keep
 * isOnStop current for the delayed ad reload. This class also writes the top-level loadAd,
 * darkMode and clickNotiCheck values.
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
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.mod.dlg
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.job.ShowNotificationJob
import com.velmelix.reminderios.common.AdsProgressDialog
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.clickNotiCheck
import com.velmelix.reminderios.common.darkMode
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView
import com.velmelix.reminderios.common.show
import com.velmelix.reminderios.viewmodel2.RemiderViewModel

class MainActivity : AppCompatActivity(),PurchasesUpdatedListener {
    /**
     * Resolved on first use, which happens only in onCreate on API 26 and above.
     */
    private val notificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    private var mInterstitialAd: InterstitialAd? = null
    /**
     * showADdialog shows this dialog, and onInterstitialDisplayed dismisses it once the ad
     * appears.
     */
    val adsDialog = AdsProgressDialog()
    private var  billingClient:BillingClient? = null
    /**
     * Builds the client with this activity as the purchase listener, then connects asynchronously.
     * Only a successful setup queries the cached in-app purchases, and any exception there is
     * swallowed.
     */
    private fun getIAP() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient!!.apply {
            startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        try {
                            val purchases = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
                                .purchasesList!!
                            for (i in purchases.indices) {
                                // A pending purchase does not count. The first PURCHASED
                                // "removead" turns ads off and ends the scan.
                                if (purchases[i].sku == "removead" &&
                                    purchases[i].purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    PrefUtils.setPu(false, this@MainActivity)
                                    return
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }

            })
        }

    }

    /**
     * Counts automatic reloads after a dismissal. Only a reload that actually runs increments it,
     * so a reload skipped while stopped leaves it at 0 and the next dismissal can schedule
     * another.
     */
    var checkloadAD = 0
    /**
     * Set in onStop and cleared in onResume. The delayed reload reads it.
     */
    var isOnStop = false
    private fun loadAds() {
        // Stays false until onAdLoaded sets it true.
        loadAd = false

        AudienceNetworkAds.initialize(this)

        mInterstitialAd = InterstitialAd(this, "YOUR_PLACEMENT_ID")
        mInterstitialAd!!.loadAd(
            mInterstitialAd!!.buildLoadAdConfig().withAdListener(object :
            InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                try {
                // The catch covers a dialog that was never shown or never set up.
                adsDialog.dialog.dismiss()

                }
                catch (e:Exception){

                }
           }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                loadAd = false
                // With checkloadAD at 0, the first dismissal schedules a reload. After that reload
                // runs, the counter is 1 and later dismissals schedule nothing.
                if (checkloadAD < 1) {
                    // The delay is 30 * 1000 = 30000 ms, posted on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.i("testnhiemvu","load ad2")
                        if (isOnStop == false) {
                            checkloadAD++
                            mInterstitialAd!!.loadAd()
                        }
                    }, 30 * 1000)
                }
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback

            }

            override fun onAdLoaded(ad: Ad) {
                loadAd = true
                Log.i("testnhiemvu","load xong")
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }).build()
        )
    }

    /**
     * Needs an ad object, the ad flag still true and a finished load. Otherwise it does nothing.
     */
    fun showInter() {
        if (mInterstitialAd != null && PrefUtils.getPu(this)) {
            if (mInterstitialAd!!.isAdLoaded) {
                mInterstitialAd!!.show()
            }
        }
    }

    /**
     * Reports only whether the ad has loaded and ignores the purchase flag, unlike showInter.
     */
    fun checkInter(): Boolean {
        return if (mInterstitialAd == null) false else mInterstitialAd!!.isAdLoaded
    }
    fun showADdialog()
    {
        // Uses the same three conditions as showInter, so the dialog appears only when an ad could
        // actually be shown.
        if(mInterstitialAd!=null&&PrefUtils.getPu(this)&&mInterstitialAd!!.isAdLoaded)
        {
         adsDialog.show(this,getString(R.string.get_data))
        }
    }

    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {

    }

    companion object {
        private const val EXTRA_REMINDER_ID = "com.dmobileapps.remiderios.EXTRA_REMINDER_ID"
        private const val EXTRA_REMINDER_PRESET_TIME = "com.dmobileapps.remiderios.EXTRA_REMINDER_PRESET_TIME"

        /**
         * Static, so it outlives the activity. Each onCreate replaces it.
         */
        var reminderViewModel2: RemiderViewModel?=null

        /**
         * Wraps the optional reminder id under EXTRA_REMINDER_ID.
         */
        fun intent(context: Context, reminderId: Int? = null) = Intent(context, MainActivity::class.java)
            .apply { putExtra(EXTRA_REMINDER_ID, reminderId) }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is set.
        dlg.Show(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Channel id "channel_notifications" has to match the id used when notifications are
        // posted. Creating an existing channel again does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_notifications)
            val channel = NotificationChannel(
                "channel_notifications", name,
                NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        reminderViewModel2 =
            RemiderViewModel(Injector.provideReminderRepo(application))

        // The purchase check finishes later, so getPu on the next line may still return true even
        // for a buyer on this launch.
        getIAP()
        if (PrefUtils.getPu(this)) {

            loadAds()
        }
        clickNoti()
        checkIntentFirebase()
        checkDarkMode()
    }

    private fun checkDarkMode() {
        // Values -1 and 1 turn dark mode on. Any other value leaves darkMode as it was and does
        // not set it false.
        if (PrefUtils.getTheme(this) == -1 || PrefUtils.getTheme(this) == 1) {
            darkMode = true
        }

    }
    /**
     * Asks for details of the "removead" product asynchronously and starts the purchase flow with
     * the first result. Nothing happens if the list is empty.
     */
    fun buyIAP() {
        try {
            val skuList = ArrayList<String>()
            skuList.add("removead")
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient?.apply {
                querySkuDetailsAsync(
                    params.build()
                ) { _, skuDetailsList ->
                    if (skuDetailsList!!.size > 0) {
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0])
                            .build()
                        billingClient?.apply {

                            launchBillingFlow(this@MainActivity, flowParams)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Builds a non-cancelable dialog, so only its two buttons close it. The transparent window
     * background lets the layout's own background show.
     */
    fun ConfirmationDialog( onYes:()->Unit){
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_confirm, null)
        val confirmDialog: AlertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        confirmDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!confirmDialog.isShowing) {
            confirmDialog.show()
        }
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel_confirm)
        tvCancel.setPreventDoubleClickScaleView(300){
            confirmDialog.dismiss()
        }
        val tvYes = dialogView.findViewById<TextView>(R.id.tvYes_confirm)
        // onYes runs before the dismiss, so the action starts while the dialog is still open.
        tvYes.setPreventDoubleClickScaleView(300){
            onYes.invoke()
            confirmDialog.dismiss()
        }
    }
    /**
     * Consumes every "removead" purchase, which makes the product buyable again. It does not
     * change the PrefUtils flag. If the client is missing, the exception is caught and nothing
     * happens.
     */
    fun resetIAP(){
        try {
            val purchases = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP).purchasesList!!
            for (i in purchases.indices) {
                if (purchases.get(i).sku == "removead") {
                    Toast.makeText(this, "Reset IAP", Toast.LENGTH_SHORT).show()
                    val consumeParams =
                        ConsumeParams.newBuilder().setPurchaseToken(purchases[i].purchaseToken)
                            .build()
                    // The consume result is ignored.
                    billingClient!!.consumeAsync(consumeParams) { billingResult, s -> }
                }
            }
        } catch (e: Exception) {

        }
    }
    private fun clickNoti()
    {
        try {
            if (intent.extras != null) {
                // An absent "click" extra reads as false.
                clickNotiCheck = intent.extras!!.getBoolean("click");
            }
        } catch (e: Exception) {

        }
    }
    /**
     * Reacts to the "event" extra. "update" asks for confirmation and then opens this app's store
     * page. "newapp" shows the viewUpdate banner, which opens a web page when tapped.
     */
    private fun checkIntentFirebase(){
        if (intent.extras != null) {
            try {
                val event = intent.extras!!.getString("event")
                if (event != null) {
                    if (event == "update") {
                        ConfirmationDialog{
                            gotoMarket(packageName)
                        }
                    }
                    if (event == "newapp") {
                        // Nullable because the layout may not contain viewUpdate. In that case
                        // nothing is shown.
                        val viewUpdate: FrameLayout? = findViewById(R.id.viewUpdate)
                        viewUpdate?.show()
                        viewUpdate?.setOnClickListener {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/all-apps")))
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this,
                                    "No application can handle this request." + " Please install a webbrowser",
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
    }
    override fun onDestroy() {
        // The ad is destroyed next, so the shared loaded flag must not stay true.
        loadAd = false
        mInterstitialAd?.destroy()
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        // Stops any sound ShowNotificationJob is playing as soon as the screen becomes visible.
        ShowNotificationJob.mediaPlayer?.stop()
    }
    /**
     * Tries the market: scheme first, so a store app handles the link when one is installed.
     */
    fun Context.gotoMarket(name: String) {
        val uri = Uri.parse("market://details?id=$name")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store out of the back stack. NEW_DOCUMENT with MULTIPLE_TASK opens
        // it as a separate task.
        myAppLinkToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            // Without a store app the store's web page opens; with no browser either, nothing does.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" +
                                    name
                        )
                    )
                )
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isOnStop stays true between onStart and onResume, so a reload that fires in that window
        // is skipped.
        isOnStop = false
    }
    override fun onStop() {
        super.onStop()
        isOnStop = true

    }
}
