package com.velmelix.reminderios.ui.exit

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView

/**
 * Network errors are printed to stderr and the result stays false.
 */
fun View.haveInternet(): Boolean {
    var result = false
    var webType1 = false
    var webType2 = false
    try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (ni in cm.allNetworkInfo) {
            if (ni.typeName.equals("WIFI", true) && false) webType1 = true
            if (ni.typeName.equals("MOBILE", true) && false) webType2 = true
        }
        result = webType1 || webType2
    } catch (e: Exception) {
        System.err.println(e.toString())
    }
    return result
}

fun Context.yesnoDialog(
    text: String,
    onYes: () -> Unit,
    onCancel: () -> Unit,
) {
    val view: View = LayoutInflater.from(this).inflate(
        R.layout.yesno_dialog,
        null
    )
    // Back press or an outside tap closes the dialog without calling onCancel.
    val builder = AlertDialog.Builder(this)
        .setView(view)
        .setCancelable(true)
        .create()
    // A transparent window background lets the inflated layout's own shape show.
    builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (!builder.isShowing()) builder.show()
    view.findViewById<TextView>(R.id.tvContent)?.setText(text)
    // Each callback runs before the dialog is dismissed, and repeat taps within 300 ms are
    // ignored.
    view.findViewById<TextView>(R.id.tvCancel)?.setPreventDoubleClickScaleView(longTimeMs = 300,
        onClick = {
            onCancel()
            builder.dismiss()
        })
    view.findViewById<TextView>(R.id.tvYes)?.setPreventDoubleClickScaleView(longTimeMs = 300,
        onClick = {
            onYes()
            builder.dismiss()
        })
}
