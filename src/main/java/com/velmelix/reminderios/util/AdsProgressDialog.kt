/*
 * Shows a progress dialog built from progress_dialog_view that the user cannot cancel. It tints
 * the spinner with main_color and switches to a dark background with white text when the stored
 * theme is -1 or 1. Each show call creates a new CustomDialog2, stores it in the dialog field, and
 * posts a main-looper task that dismisses that same dialog after 3000 ms.
 */
package com.velmelix.reminderios.util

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
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R

class AdsProgressDialog {
    lateinit var dialog: CustomDialog2


    fun show(context: Context): Dialog {
        return show(context, null)
    }

    fun show(context: Context, title: CharSequence?): Dialog {

        // The cast requires an Activity, and any other Context throws ClassCastException here.
        val inflater = (context as Activity).layoutInflater
        val layout = inflater.inflate(R.layout.progress_dialog_view, null)

        // With a null title, tv_2 keeps the text it has in the layout.
        if (title != null) {
            val tv2: TextViewMedium = layout.findViewById(R.id.tv_2)
            tv2.text = title
        }

        val progressBar = layout.findViewById<ProgressBar>(R.id.cp_pbar)
        val drawable = progressBar.indeterminateDrawable
        val colorToUse = ResourcesCompat.getColor(
            context.resources,
            R.color.main_color,
            null
        )

        setColorFilter(drawable, colorToUse)

        // getTheme returns 0 when the key was never set, so by default the layout's own colours
        // are kept.
        if (PrefUtils.getTheme(context) == -1 || PrefUtils.getTheme(context)==1){
            layout.findViewById<RelativeLayout>(R.id.root_ads)?.setBackgroundResource( R.drawable.background_dark )
            layout.findViewById<TextViewMedium>(R.id.tv_2)?.setTextColor (Color.WHITE )
            layout.findViewById<TextViewMedium>(R.id.tv_exit)?.setTextColor (Color.WHITE )
        }
        // The field is replaced on every call; the delayed dismiss closes the dialog this call shows.
        dialog = CustomDialog2(context)
        val shown = dialog
        dialog.setContentView(layout)
        dialog.show()
        // After this, the back key no longer cancels the dialog, so it closes only through
        // dismiss, which the timer below also calls.
        dialog.setCancelable(false)

        // Auto-dismiss after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed( {
            try {
                // If the dialog was already dismissed, the task does nothing, and any exception
                // from dismiss is swallowed.
                if (shown.isShowing) {
                    shown.dismiss()
                }
            } catch (e: Exception) {
            }
        }, 3000)

        return dialog
    }

    class CustomDialog2(context: Context) :
        Dialog(context, R.style.CustomDialogTheme) {
        init {
            // The window background is set and system window insets are consumed, so the content
            // receives no inset padding.
            window?.decorView?.rootView?.setBackgroundResource(R.color.dialogBackground)
            window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                insets.consumeSystemWindowInsets()
            }
        }
    }
    private fun setColorFilter(drawable: Drawable, color: Int) {
        // API 29 and above use BlendModeColorFilter, while older versions use the deprecated
        // PorterDuff call, and both tint with SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
