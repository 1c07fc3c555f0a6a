/*
 * Builds the settings screen: it wires each row's click to navigation, mail, sharing, store links,
 * a rating dialog or a theme switch, and styles the rows for the stored theme. initView does all
 * setup in one pass, reading PrefUtils flags to decide which rows are visible, which dark-mode
 * label to show and whether the dark palette from setUpColor applies. A banner ad is built only
 * when PrefUtils.getPu is true and layoutAds reports an internet connection. getAdSize sizes that
 * banner from the container width. The AdView is held in mAdViewAdmob so onDestroyView can destroy
 * it.
 */
package com.velmelix.reminderios.ui.setting

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.velmelix.common.text.TextViewMedium
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.base.AppController
import com.velmelix.reminderios.base.BaseFragment
import com.velmelix.reminderios.common.PhotorTool
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.applyColorFilter
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.setDarkMode
import com.velmelix.reminderios.common.setPreventDoubleClick
import com.velmelix.reminderios.ui.exit.haveInternet
import com.velmelix.reminderios.ui.exit.yesnoDialog
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback

/**
 * Settings screen whose views are all looked up through requireView, so every helper here must run
 * only while the fragment's view exists.
 */
class SettingFragment : BaseFragment(R.layout.fragment_setting) {

    /**
     * Runs once per created view; the order matters because setUpColor and checkPro act on rows
     * this method has already wired.
     */
    override fun initView() {
        requireView().findViewById<ImageView>(R.id.setting2)?.setPreventDoubleClick {
            findNavController().popBackStack()
        }
        requireView().findViewById<TextViewSemiBold>(R.id.setting)?.setPreventDoubleClick {
            findNavController().popBackStack()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_feedback)?.setPreventDoubleClick {
            PhotorTool.sendMail(context, "")
        }

        requireView().findViewById<RelativeLayout>(R.id.ads_all)?.setPreventDoubleClick(500) {
            context?.let { ctx ->
                ctx.yesnoDialog("Open Google Play to download app?", {
                    newApp("Example Publisher")
                }, {

                })

            }
        }
        requireView().findViewById<RelativeLayout>(R.id.share)?.setPreventDoubleClick(500) {
            (activity as ReminderActivity).resetIAP()
            context?.shareApp()
        }
        // Label mapping: a stored theme of -1 (unset) or 1 shows dark_mode_on, 0 or any other
        // value shows dark_mode_off, matching the -1 or 1 test that applies the dark palette
        // further down.
        if (PrefUtils.getTheme(requireContext()) != -1) {
            if (PrefUtils.getTheme(requireContext()) == 1) {
                requireView().findViewById<TextViewMedium>(R.id.tv_rate2)
                    .setText(getString(R.string.dark_mode_on))
            } else if (PrefUtils.getTheme(requireContext()) == 0) {
                requireView().findViewById<TextViewMedium>(R.id.tv_rate2)
                    .setText(getString(R.string.dark_mode_off))
            } else {
                requireView().findViewById<TextViewMedium>(R.id.tv_rate2)
                    .setText(getString(R.string.dark_mode_off))
            }
        } else {
            requireView().findViewById<TextViewMedium>(R.id.tv_rate2)
                .setText(getString(R.string.dark_mode_on))
        }
        // Toggles the stored theme: 1 becomes 0, and 0, -1 or any other value becomes 1, except
        // that -1 becomes 0. Each branch updates AppController, PrefUtils, setDarkMode and the
        // label together so they agree. It then pops back to homeFragment, keeping it, and any
        // exception from the sequence is swallowed.
        requireView().findViewById<RelativeLayout>(R.id.rate_app2)?.setPreventDoubleClick(500) {
            try {
                val theme = PrefUtils.getTheme(requireContext())
                if (theme != -1) {
                    if (theme == 1) {
                        AppController.instance.setThemeApp(0)
                        PrefUtils.setTheme(0, requireContext())
                        setDarkMode(true)
                        requireView().findViewById<TextViewMedium>(R.id.tv_rate2)
                            .setText(getString(R.string.dark_mode_on))
                    } else {
                        AppController.instance.setThemeApp(1)
                        PrefUtils.setTheme(1, requireContext())
                        requireView().findViewById<TextViewMedium>(R.id.tv_rate2)
                            .setText(getString(R.string.dark_mode_off))
                        setDarkMode(false)
                    }
                } else {
                    AppController.instance.setThemeApp(0)
                    PrefUtils.setTheme(0, requireContext())
                    setDarkMode(true)
                    requireView().findViewById<TextViewMedium>(R.id.tv_rate2)
                        .setText(getString(R.string.dark_mode_on))
                }
                findNavController().popBackStack(R.id.homeFragment, false)
            } catch (e: Exception) {
            }
        }
        // Opens the policy page in an external app; when no app can handle ACTION_VIEW, a long
        // toast is shown instead.
        requireView().findViewById<RelativeLayout>(R.id.privacy_app)?.setPreventDoubleClick(500) {
            try {
                val browse =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://contact.example/channel"))
                startActivity(browse)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    "No application can handle this request." + " Please install a webbrowser",
                    Toast.LENGTH_LONG
                ).show()
                e.printStackTrace()
            }
        }

        // Once the user has rated, getRate is true and the rate row is removed; a null context
        // compares unequal to true, so the row stays.
        if (context?.let { PrefUtils.getRate(it) } == true) {
            requireView().findViewById<RelativeLayout>(R.id.rate_app)?.gone()
        }

        // Only onRate stores the rated flag, so after it the row is hidden the next time this view
        // is built; cancelling or choosing any other option leaves it visible.
        requireView().findViewById<RelativeLayout>(R.id.rate_app)?.setPreventDoubleClick {
            DialogLib.getInstance().showDialogRate(requireContext(), object : DialogNewInterface {
                override fun onRate() {
                    PrefUtils.setRate(true, requireContext())
                }

                override fun onCancel() {

                }

                override fun onFB() {

                }
            }, object : RateCallback {
                override fun onFBCancel() {

                }

                override fun onClickStar(star: Int) {

                }

                override fun onFBShow() {

                }

                override fun onFBChoose(text: String) {

                }
            })
        }

        // The dark palette is applied when the theme is unset (-1) or 1, the same values that show
        // dark_mode_on above.
        if (context?.let { PrefUtils.getTheme(it) } == -1 || context?.let { PrefUtils.getTheme(it) } == 1) {
            setUpColor()
        }
        // Navigation errors are swallowed, for example when this fragment is no longer the current
        // destination.
        requireView().findViewById<RelativeLayout>(R.id.iap_click)?.setPreventDoubleClick {
            try {
                findNavController().navigate(R.id.action_settingFragment_to_removeAdsFr)
            } catch (e: Exception) {
            }
        }
        // checkPro runs after the click wiring and hides those rows afterwards when its flag is
        // off.
        checkPro()
        // Both conditions must hold for a banner; otherwise the ad container and its label are
        // hidden right away, so no empty slot remains.
        if (context?.let { PrefUtils.getPu(it) } == true && requireView().findViewById<LinearLayout>(R.id.layoutAds)
                ?.haveInternet() == true
        ) {
            loadBannerAdmob()
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutAds)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvAdvertisement)?.visibility = View.GONE
        }

    }

    /**
     * Hides the all-apps and remove-ads rows when getPu is false; with no context it returns early
     * and hides nothing.
     */
    private fun checkPro() {
        if (!PrefUtils.getPu(context ?: return)) {
            requireView().findViewById<RelativeLayout>(R.id.ads_all)?.gone()
            requireView().findViewById<RelativeLayout>(R.id.iap_click)?.gone()
        }
    }

    override fun onFragmentBackPressed() {
        findNavController().popBackStack()
    }

    /**
     * Destroys the banner before the view is released; mAdViewAdmob is null when no banner was
     * built.
     */
    override fun onDestroyView() {
        mAdViewAdmob?.destroy()
        super.onDestroyView()
    }

    /**
     * Recolours the screen for the dark theme: a black background, grey dividers, dark row
     * backgrounds, tinted arrows and white labels. Each view is null-checked, so an id missing
     * from the layout is skipped.
     */
    private fun setUpColor() {
        requireView().findViewById<RelativeLayout>(R.id.root_setting)
            ?.setBackgroundColor(Color.BLACK)
        arrayListOf(
            requireView().findViewById<View>(R.id.view10),
            requireView().findViewById<View>(R.id.view8),
            requireView().findViewById<View>(R.id.view9),
            requireView().findViewById<View>(R.id.view82),
            requireView().findViewById<View>(R.id.view85)
        ).forEach {
            it?.setBackgroundColor(Color.parseColor("#2c2c2e"))
        }
        arrayListOf(
            requireView().findViewById<ViewGroup>(R.id.ads_all),
            requireView().findViewById<ViewGroup>(R.id.ll1)
        )
            .forEach {
                it?.setBackgroundResource(R.drawable.background_dark)
            }
        arrayListOf(
            requireView().findViewById<ImageView>(R.id.img_next),
            requireView().findViewById<ImageView>(R.id.img_next7),
            requireView().findViewById<ImageView>(R.id.img_next5),
            requireView().findViewById<ImageView>(R.id.img_next6),
            requireView().findViewById<ImageView>(R.id.img_next8),
            requireView().findViewById<ImageView>(R.id.img_next72),
            requireView().findViewById<ImageView>(R.id.img_next2)
        ).forEach {
            it?.applyColorFilter(Color.parseColor("#5c5b60"))
        }
        arrayListOf(
            requireView().findViewById<TextViewMedium>(R.id.tv_ads1),
            requireView().findViewById<TextViewMedium>(R.id.tv_rate),
            requireView().findViewById<TextViewMedium>(R.id.tv_share_app),
            requireView().findViewById<TextViewMedium>(R.id.tv_rate_us),
            requireView().findViewById<TextViewMedium>(R.id.tv_policy)
        ).forEach {
            it?.setTextColor(Color.WHITE)
        }
    }


    /**
     * Holds the banner so onAdLoaded can attach it and onDestroyView can destroy it; it stays null
     * unless loadBannerAdmob ran.
     */
    var mAdViewAdmob: AdView? = null

    /**
     * Initializes Mobile Ads, creates the banner, picks its size, loads a request and attaches a
     * listener. Nothing happens when the fragment has no context.
     */
    private fun loadBannerAdmob() {
        context?.let {
            MobileAds.initialize(it) { }
            mAdViewAdmob = AdView(it)
            // getAdSize is recomputed on each call here. When it returns a size, the container is
            // resized to that size's pixel width and height; otherwise the fixed BANNER size is
            // used and the container keeps its layout size.
            if (getAdSize() != null) {
                mAdViewAdmob?.setAdSize(getAdSize()!!)
                requireView().findViewById<LinearLayout>(R.id.layoutAds)?.apply {
                    val layoutParams = this.layoutParams
                    layoutParams.width = getAdSize()?.getWidthInPixels(this.context) ?: 0
                    layoutParams.height = getAdSize()?.getHeightInPixels(this.context) ?: 0
                    this.layoutParams = layoutParams
                }
            } else {
                mAdViewAdmob?.setAdSize(AdSize.BANNER)
            }
            mAdViewAdmob?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            val adRequest = AdRequest.Builder().build()
            mAdViewAdmob?.loadAd(adRequest)
            // On success the container is cleared and the AdView is added; on failure the
            // container and its label are hidden. Both use the nullable view, so a callback that
            // arrives after the view is destroyed does nothing.
            mAdViewAdmob?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    view?.findViewById<LinearLayout>(R.id.layoutAds)?.removeAllViews()
                    view?.findViewById<LinearLayout>(R.id.layoutAds)?.addView(mAdViewAdmob)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    view?.findViewById<LinearLayout>(R.id.layoutAds)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.tvAdvertisement)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Converts the container width to dp for an adaptive anchored banner. Before layout the width
     * is 0, so the screen width is used. For example, 1080 px at density 2.75 gives (1080 /
     * 2.75).toInt() = 392 dp. It returns null only when the fragment has no context.
     */
    private fun getAdSize(): AdSize? {
        val windowManager = activity?.windowManager
        val display = windowManager?.getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = requireView().findViewById<LinearLayout>(R.id.layoutAds)
            .width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return context?.let { AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(it, adWidth) }
    }

    /**
     * Opens a store search for the given publisher's apps; without an app that handles market
     * links, the click does nothing.
     */
    fun newApp(idDeveloper: String) {
        val appstoreIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:$idDeveloper"))
        try {
            startActivity(appstoreIntent)
        } catch (ex: ActivityNotFoundException) {
        }
    }

    /**
     * Shares a plain-text message with the app's store link built from the package name, through a
     * chooser titled "Share via". getString and startActivity here resolve on the receiver
     * Context.
     */
    fun Context.shareApp() {
        val appPackageName = applicationContext!!.packageName
        val appUrl = "https://play.google.com/store/apps/details?id=${appPackageName}"
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, "Download app ${getString(R.string.app_name)}: $appUrl")
            startActivity(Intent.createChooser(this, "Share via"))
        }
    }
}
