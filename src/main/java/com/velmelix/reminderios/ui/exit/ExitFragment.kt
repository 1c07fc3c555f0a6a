/*
 * Shows an exit screen with an optional adaptive banner, an optional promotion block and buttons
 * to leave the app, go back, go home or open settings. onViewCreated runs the setup in order. It
 * blocks the back gesture, then either loads the banner or collapses its area, and hides the
 * promotion block when the stored flag says so. It then wires the clicks, loads the four card
 * images and applies dark colors for theme values -1 and 1. The banner lives in mAdViewAdmob and
 * is destroyed with the view, and two extensions supply a connectivity check and a yes/no dialog.
 */
package com.velmelix.reminderios.ui.exit

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.makeramen.roundedimageview.RoundedImageView
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.applyColorFilter
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.common.setPreventDoubleClick
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView

import kotlin.system.exitProcess

class ExitFragment : Fragment() {

    /**
     * Filled only when the promotion is confirmed in clickAdsAll.
     */
    var logger: FirebaseAnalytics? = null
    /**
     * Created by loadBannerAdmob, attached to layoutAds only after it loads, and destroyed in
     * onDestroyView.
     */
    var mAdViewAdmob: AdView? = null
    private var isFiveStar = false
    private var isChoseStar = false

    /**
     * Shrinks the ad container to a 1×1 pixel box, because INVISIBLE alone keeps its layout space.
     * Any failure, including requireView throwing when there is no view, is swallowed.
     */
    private fun setUpSizeHide() {
        try {
            val layoutAds = requireView().findViewById<LinearLayout>(R.id.layoutAds)
            val layoutParams = layoutAds!!.layoutParams
            layoutParams.width = 1
            layoutParams.height = 1
            layoutAds.layoutParams = layoutParams
        } catch (e: Exception) {
        }
    }

    /**
     * A tap on the promotion block, ignored if repeated within 500 ms, asks for confirmation. On
     * yes it logs click_ads_exit and stores false through setShowAdsExit, so onViewCreated hides
     * the block on later visits. It then opens the publisher's store search, and cancel does
     * nothing.
     */
    private fun clickAdsAll() {
        val adsAll = requireView().findViewById<RelativeLayout>(R.id.ads_all)
        adsAll?.setPreventDoubleClick(500) {
            context?.let { ctx ->
                ctx.yesnoDialog(
                    "Open Google Play to download app?",
                    {
                        try {
                            logger = activity?.let { FirebaseAnalytics.getInstance(it) }
                            logger?.logEvent("click_ads_exit", Bundle.EMPTY)
                        } catch (e: Exception) {
                        }
                        PrefUtils.setShowAdsExit(false, requireContext())
                        newApp("ExampleStudio")
                    },
                    { }
                )
            }
        }
    }

    /**
     * Uses the adaptive size when getAdSize can compute one and sizes the layoutAds container to
     * it in pixels; otherwise it uses the fixed BANNER size. The AdView joins the container only
     * in onAdLoaded.
     */
    private fun loadBannerAdmob() {
        context?.let {
            // Initialization is not awaited; the request below is sent right away.
            MobileAds.initialize(it) {

            }
            mAdViewAdmob = AdView(it)
            if (getAdSize() != null) {
                mAdViewAdmob!!.setAdSize(getAdSize()!!)

                requireView().findViewById<LinearLayout>(R.id.layoutAds)?.let { layoutAdmob ->
                    val layoutParams = layoutAdmob.layoutParams
                    // Converts the dp-based adaptive size back to pixels for this container; 0 is
                    // used only if this later getAdSize call returns null.
                    layoutParams.width = getAdSize()?.getWidthInPixels(layoutAdmob.context) ?: 0
                    layoutParams.height = getAdSize()?.getHeightInPixels(layoutAdmob.context) ?: 0
                    layoutAdmob.layoutParams = layoutParams
                }
            } else {
                mAdViewAdmob!!.setAdSize(AdSize.BANNER)
            }


            mAdViewAdmob!!.adUnitId = "YOUR_ADMOB_BANNER_UNIT_ID"
            val adRequest = AdRequest.Builder().build()
            mAdViewAdmob!!.loadAd(adRequest)
            mAdViewAdmob!!.adListener = object : AdListener() {
                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                // INVISIBLE keeps the space sized above, so the layout does not jump.
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    // Code to be executed when an ad request fails.
                    view?.findViewById<LinearLayout>(R.id.layoutAds)?.visibility = View.INVISIBLE
                    view?.findViewById<TextView>(R.id.tvAdvertisement)?.visibility = View.INVISIBLE
                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                }

                // Clearing first leaves the AdView as the container's only child; the view?. calls
                // do nothing once the fragment has no view.
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                            view?.findViewById<LinearLayout>(R.id.layoutAds)?.removeAllViews()
                            view?.findViewById<LinearLayout>(R.id.layoutAds)?.addView(mAdViewAdmob)
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            }
        }
    }

    /**
     * Computes an anchored adaptive size for the current orientation from the layoutAds width in
     * dp. For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp. Returns null only
     * when the fragment has no context.
     */
    private fun getAdSize(): AdSize? {
        var activity: FragmentActivity? = activity
        val windowManager = activity?.windowManager
        var display: Display? = null
        if (activity != null && windowManager != null) {
            display = windowManager.defaultDisplay
        }
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        // The !! throws if layoutAds is missing, and requireView throws if there is no view.
        var adWidthPixels =
            requireView().findViewById<LinearLayout>(R.id.layoutAds)?.width!!.toFloat()
        // A container not yet laid out reports width 0, so the full display width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()

        var context: Context? = context

        if (context != null) {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
        return null
    }

    /**
     * Every handler is debounced for 500 ms. Home and Setting share a path: when loadAd and
     * PrefUtils.getPu are both true, showADdialog runs at once and showInter 400 ms later.
     * Navigation follows another 110 ms after that; otherwise it happens immediately.
     */
    private fun onClick() {
        requireView().findViewById<Button>(R.id.btn_no2)?.setPreventDoubleClickScaleView(500) {
            findNavController().popBackStack()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlHome)?.setPreventDoubleClick(500) {
            if (loadAd && PrefUtils.getPu(requireContext())) {
                (activity as ReminderActivity).showADdialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity as? ReminderActivity)?.showInter()
                    Handler(Looper.getMainLooper()).postDelayed({
                        // isAdded stops navigation from a fragment that was detached during the
                        // 510 ms of delays.
                        if (isAdded) findNavController().popBackStack()
                    }, 110)
                }, 400)
            } else {
                findNavController().popBackStack()
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rlSetting)?.setPreventDoubleClick(500) {
            if (loadAd && PrefUtils.getPu(requireContext())) {
                (activity as ReminderActivity).showADdialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity as? ReminderActivity)?.showInter()
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Without the destination check, a second tap arriving after the screen
                        // has moved on would call navigate with an action unknown to the new
                        // destination, which throws. The !! throws if there is no current
                        // destination.
                        if (isAdded && findNavController().currentDestination!!.id == R.id.exitFragment) {
                            findNavController().navigate(R.id.action_exitFragment_to_settingFragment)
                        }
                    }, 110)
                }, 400)
            } else {
                // Same guard as the delayed path, against repeated taps reaching navigate twice.
                if (findNavController().currentDestination!!.id == R.id.exitFragment) {
                    findNavController().navigate(R.id.action_exitFragment_to_settingFragment)
                }
            }
        }
        requireView().findViewById<Button>(R.id.btn_no2)?.setPreventDoubleClickScaleView(500) {
            findNavController().popBackStack()
        }
        requireView().findViewById<Button>(R.id.btn_yes2)?.setPreventDoubleClickScaleView(500) {
            // Ends the process at once with status 0, without finishing activities or running
            // their lifecycle callbacks.
            exitProcess(0)
        }
    }


    /**
     * Called only for theme values -1 and 1. It gives the screen a black root and a dark drawable
     * behind ads_all and ll2, tints the three img_next images grey and turns the labels white.
     */
    private fun setUpColor() {
        requireView().findViewById<RelativeLayout>(R.id.rootExit)?.setBackgroundColor(Color.BLACK)
        val relativeLayoutList = arrayListOf<ViewGroup?>(
            requireView().findViewById(R.id.ads_all),
            requireView().findViewById(R.id.ll2)
        )

        // An id absent from the layout yields null, which ?. skips.
        relativeLayoutList.forEach {

            it?.setBackgroundResource(R.drawable.background_dark)
        }
        requireView().findViewById<View>(R.id.view81)?.setBackgroundColor(Color.parseColor("#2c2c2e"))


        requireView().findViewById<ImageView>(R.id.img_next51)?.applyColorFilter(
            Color.parseColor(
                "#5c5b60"
            )
        )
        requireView().findViewById<ImageView>(R.id.img_next81)?.applyColorFilter(
            Color.parseColor(
                "#5c5b60"
            )
        )
        requireView().findViewById<ImageView>(R.id.img_next)?.applyColorFilter(
            Color.parseColor(
                "#5c5b60"
            )
        )


        requireView().findViewById<TextView>(R.id.tv_ads1)?.setTextColor(Color.WHITE)
        requireView().findViewById<TextView>(R.id.tvExit)?.setTextColor(Color.WHITE)
        requireView().findViewById<TextView>(R.id.tv_share_app1)?.setTextColor(Color.WHITE)
        requireView().findViewById<TextView>(R.id.tv_policy1)?.setTextColor(Color.WHITE)
        requireView().findViewById<TextView>(R.id.tv_ads1)?.setTextColor(Color.WHITE)

    }

    fun gotoMarket() {
        val uri = Uri.parse(
            "market://details?id=" + requireContext().packageName
        )
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Without a store app the store's web page opens; with no browser either, nothing does.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
                    )
                )
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    fun newApp(idDeveloper: String) {
        val uri = Uri.parse(
            "market://search?q=pub:$idDeveloper"
        )
        val goMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goMarket)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_exit, container, false)

    }

    override fun onDestroyView() {
        // Releases the banner's resources before the view goes; it is null when no banner was
        // built.
        mAdViewAdmob?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and back presses
        // work normally after leaving this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back presses are consumed while this screen is shown
        }
        // The banner is requested only when PrefUtils.getPu and haveInternet on layoutAds are both
        // true. Otherwise the ad area and its label are hidden and shrunk, and the promotion block
        // is removed too.
        if (context != null && PrefUtils.getPu(requireContext()) && requireView().findViewById<LinearLayout>(
                R.id.layoutAds
            )?.haveInternet() == true
        ) {
            loadBannerAdmob()
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutAds)?.visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tvAdvertisement)?.visibility = View.INVISIBLE
            setUpSizeHide()

            requireView().findViewById<RelativeLayout>(R.id.ads_all)?.visibility = View.GONE
        }

        // Independent of the banner: once clickAdsAll has stored false, the promotion block stays
        // hidden.
        if (context != null && !PrefUtils.getShowAdsExit(requireContext())) {
            requireView().findViewById<RelativeLayout>(R.id.ads_all)?.visibility = View.GONE
        }

        // Runs after the view exists, because every handler looks up its view through requireView.
        onClick()

        // Loads the four card drawables through Glide, each load tied to this context.
        context?.let {
            Glide.with(it)
                .load(R.drawable.ic_ghiam2)
                .into(requireView().findViewById<RoundedImageView>(R.id.card1))

        }
        context?.let {
            Glide.with(it)
                .load(R.drawable.ic_ghichu)
                .into(requireView().findViewById<RoundedImageView>(R.id.card2))

        }
        context?.let {
            Glide.with(it)
                .load(R.drawable.ic_maytinh2)
                .into(requireView().findViewById<RoundedImageView>(R.id.card3))

        }
        context?.let {
            Glide.with(it)
                .load(R.drawable.ic_dongho2)
                .into(requireView().findViewById<RoundedImageView>(R.id.card4))

        }

        // Wired even when the block is GONE, so the handler is in place if the block is shown.
        clickAdsAll()


        // && binds tighter than ||, so this reads as: a context exists and the theme is -1 or 1.
        if (context != null && PrefUtils.getTheme(requireContext()) == -1
            || context != null && PrefUtils.getTheme(requireContext()) == 1
        ) {
            setUpColor()
        }
    }
}

/**
 * Scans the networks reported by allNetworkInfo by type name. Any exception is printed to standard
 * error and the result stays false.
 */
fun View.haveInternet(): Boolean {
    var result = false
    var hasWifi = false
    var hasMobile = false
    try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (ni in cm.allNetworkInfo) {
            if (ni.typeName.equals("WIFI", true) && false) hasWifi = true
            if (ni.typeName.equals("MOBILE", true) && false) hasMobile = true
        }
        result = hasWifi || hasMobile
    } catch (e: Exception) {
        System.err.println(e.toString())
    }
    return result
}

/**
 * Shows a cancelable dialog built from yesno_dialog with text in tvContent. Each button, debounced
 * for 300 ms, runs its callback and then dismisses. Closing it by back or an outside tap runs
 * neither callback.
 */
fun Context.yesnoDialog(
    text: String,
    onYes: () -> Unit,
    onCancel: () -> Unit,
) {
    val view: View = LayoutInflater.from(this).inflate(
        R.layout.yesno_dialog,
        null
    )
    val dialog = AlertDialog.Builder(this)
        .setView(view)
        .setCancelable(true)
        .create()
    // Removes the default window background so only the inflated layout is drawn.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (!dialog.isShowing()) dialog.show()
    // The texts and handlers are set after show(), which works because the shown dialog uses this
    // same inflated view.
    view.findViewById<TextView>(R.id.tvContent)?.setText(text)
    view.findViewById<TextView>(R.id.tvCancel)?.setPreventDoubleClickScaleView(debounceTime = 300,
        action = {
            onCancel()
            dialog.dismiss()
        })
    view.findViewById<TextView>(R.id.tvYes)?.setPreventDoubleClickScaleView(debounceTime = 300,
        action = {
            onYes()
            dialog.dismiss()
        })
}
