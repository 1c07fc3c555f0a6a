/*
 * Shows a remove-ads purchase screen. When the view is created, it registers iapListener with
 * IapConnector, copies the prices of the products "removead" and "removeadnosale" into the shared
 * price fields and their labels, and wires the buy button. A tap checks connectivity and hands the
 * purchase to the host ReminderActivity. A successful purchase clears the PrefUtils flag and
 * loadAd, logs "new_iap_ok", then relaunches the app's launch activity. getIap relies on
 * requireView, so it can only run once onCreateView has returned a view.
 */
package com.velmelix.reminderios.ui.setting

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.SubscribeInterface
import com.example.iaplibrary.model.IapModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.common.priceString
import com.velmelix.reminderios.common.priceStringFake
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveAdsFr : Fragment() {
    private var logger: FirebaseAnalytics? = null

    /**
     * Sets the labels again after the loop from the shared fields, so a product missing from
     * allProductModel leaves its label showing whatever price was stored before. A null
     * inAppDetails turns into the text "null", because Kotlin's toString on null returns that
     * word.
     */
    private fun getIap() {
        // The listener is registered before the prices are read, so a purchase started from this
        // screen reports back to iapListener.
        IapConnector.addIAPListener(iapListener)
        for (productModel in IapConnector.allProductModel) {
            if (productModel.productId == "removead") {
                priceString =
                    productModel.inAppDetails?.formattedPrice.toString()
                requireView().findViewById<TextView>(R.id.price_piap)?.text = priceString

            }
            if (productModel.productId == "removeadnosale") {
                priceStringFake =
                    productModel.inAppDetails?.formattedPrice.toString()
                requireView().findViewById<TextView>(R.id.price_piap_fake)?.text = priceStringFake

            }
        }
        requireView().findViewById<TextView>(R.id.price_piap)?.text = priceString
        requireView().findViewById<TextView>(R.id.price_piap_fake)?.text = priceStringFake


    }

    /**
     * Any exception shows "Try again". This includes a host activity that is not a
     * ReminderActivity, which fails the cast.
     */
    fun buyIAP() {
        try {
            // The buy button only provides a View receiver for haveInternet. If the button is
            // missing, the result is null, which is not true, so "No internet" is shown.
            if (requireView().findViewById<Button?>(R.id.btn_buy)?.haveInternet() == true) {
                (activity as ReminderActivity).buyIAP()
            } else
                Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Try again", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Returns true only when some network entry named WIFI or MOBILE (any case) is connected.
     * Other types are ignored, and any exception is printed and gives false.
     */
    fun View.haveInternet(): Boolean {
        var result = false
        try {
            val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var info = cm.allNetworkInfo
            var hasWifi = false
            var hasMobile = false
            for (netInfo in info) {
                if (netInfo.typeName.equals("WIFI", ignoreCase = true)) if (netInfo.isConnected) hasWifi =
                    true
                if (netInfo.typeName.equals(
                        "MOBILE",
                        ignoreCase = true
                    )
                ) if (netInfo.isConnected) hasMobile = true
            }
            result = hasWifi || hasMobile
        } catch (e: java.lang.Exception) {
            System.err.println(
                e.toString()
            )
        }
        return result
    }


    /**
     * Fetches the FirebaseAnalytics instance on every call and stores it in logger. It does
     * nothing when there is no activity and swallows any exception.
     */
    fun logEvent(eventName: String) {
        try {
            logger = activity?.let { FirebaseAnalytics.getInstance(it) }
            logger?.logEvent(eventName, Bundle.EMPTY)
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_remove_ads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getIap()


        requireView().findViewById<Button?>(R.id.btn_buy)?.setPreventDoubleClickScaleView(1000){
            buyIAP()
        }

    }

    val iapListener = object : SubscribeInterface {
        override fun subscribeSuccess(productModel: IapModel) {
            // Runs on the main dispatcher because restart starts and finishes activities. The
            // flags are cleared and the event logged before restart, so they are set before the
            // relaunch.
            CoroutineScope(Dispatchers.Main).launch {
                context?.let { PrefUtils.setPu(false, it) }
                loadAd = false
                logEvent("new_iap_ok")
                restart()
            }

        }

        // Errors are ignored, and the screen stays as it is.
        override fun subscribeError(error: String) {
        }


    }
    /**
     * Uses CLEAR_TOP and CLEAR_TASK on the package's launch intent so the existing task is cleared
     * and started fresh, then finishes the current activity. With no activity, the safe calls skip
     * every step.
     */
    fun restart() {


        val context = activity
        val packageName = context?.packageName
        val pm: PackageManager? = activity?.packageManager
        val intent: Intent? = packageName?.let { pm?.getLaunchIntentForPackage(it) }
        intent?.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        activity?.startActivity(intent)
        activity?.finish()
    }

}
