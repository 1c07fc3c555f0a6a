/*
 * Inflates a progress layout into a themed dialog and tints its spinner with the main color. It
 * switches to a dark background and white text when the stored theme is -1 or 1, then shows the
 * dialog as non-cancelable and closes it after three seconds. The caller gets the dialog back and
 * may dismiss it sooner.
 */
package com.velmelix.reminderios.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R

class AdsProgressDialog {
    lateinit var dialog: CustomDialog2

    /**
     * Both branches tint with SRC_ATOP: API 29 and later use BlendModeColorFilter, and older
     * versions use the deprecated PorterDuff overload.
     */
    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun show(context: Context): Dialog {
        return show(context, null)
    }

    fun show(context: Context, title: CharSequence?): Dialog {
        // Throws ClassCastException unless the context is an Activity, which is needed for
        // layoutInflater.
        val activity = context as Activity
        val inflater = activity.layoutInflater
        var view = inflater.inflate(R.layout.progress_dialog_view, null)
        // With a null title, tv_2 keeps the text from the layout.
        title?.let {
            (view.findViewById<TextViewMedium>(R.id.tv_2)).text = it
        }
        val cp_pbar = view.findViewById<ProgressBar>(R.id.cp_pbar)
        val drawable = cp_pbar.indeterminateDrawable
        val color = ResourcesCompat.getColor(activity.resources, R.color.main_color, null)
        setColorFilter(drawable, color)
        // Theme values -1 and 1 both get dark styling. The default of 0 keeps the layout's own
        // styling.
        if (PrefUtils.getTheme(activity) == -1 || PrefUtils.getTheme(activity) == 1) {
            view.findViewById<RelativeLayout>(R.id.root_ads)?.setBackgroundResource(R.drawable.background_dark)
            view.findViewById<TextViewMedium>(R.id.tv_2)?.setTextColor(Color.WHITE)
            view.findViewById<TextViewMedium>(R.id.tv_exit)?.setTextColor(Color.WHITE)
        }
        // Each call replaces the dialog field; the delayed dismiss closes the dialog this call shows.
        dialog = CustomDialog2(context)
        val shown = dialog
        dialog.setContentView(view)
        dialog.show()
        // Back presses and outside touches do nothing, so only the timer or the caller close the
        // dialog.
        dialog.setCancelable(false)
        val handler = Handler(Looper.getMainLooper())
        // Close the dialog automatically after three seconds
        handler.postDelayed({
            // Any exception from dismiss is swallowed so the delayed task cannot crash the main
            // thread.
            try {
                if (shown.isShowing) shown.dismiss()

            } catch (e: Exception) {
            }

        }, 3000)
        return dialog
    }

    /**
     * The insets listener replaces the decor view's own inset handling and returns the insets with
     * system window insets consumed.
     */
    class CustomDialog2(context: Context) : Dialog(context, R.style.CustomDialogTheme) {
        init {
            this.window?.decorView?.rootView?.setBackgroundResource(R.color.dialogBackground)
            this.window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                insets.consumeSystemWindowInsets()
            }
        }
    }
}
