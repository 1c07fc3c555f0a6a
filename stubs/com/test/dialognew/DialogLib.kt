// Small working replacement for the com.test.dialognew rate-dialog library, written for this app
// from its call sites. It is not the library itself.
package com.test.dialognew

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Rate dialog built in code. Five stars: 4 or 5 calls [DialogNewInterface.onRate]; 1 to 3 opens a
 * feedback step (EditText with Send/Cancel). "Later" (or Back on the first step) calls
 * [DialogNewInterface.onCancel].
 */
class DialogLib private constructor() {

    companion object {
        // Both `DialogLib.instance` and `DialogLib.getInstance()` are used by the app.
        @get:JvmName("sharedInstance")
        val instance: DialogLib by lazy { DialogLib() }

        fun getInstance(): DialogLib = instance
    }

    fun showDialogRate(context: Context, dialogNewInterface: DialogNewInterface, rateCallback: RateCallback) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = context.resources.displayMetrics.density
        fun dp(v: Int) = (v * density).toInt()
        var feedbackStep = false

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(24), dp(20), dp(24), dp(12))
        }

        fun showFeedback() {
            feedbackStep = true
            rateCallback.onFBShow()
            root.removeAllViews()
            root.addView(TextView(context).apply {
                text = "Tell us what we can do better"
                textSize = 18f
                setTypeface(typeface, Typeface.BOLD)
            })
            val input = EditText(context).apply {
                hint = "Your feedback"
                minLines = 3
                gravity = Gravity.TOP or Gravity.START
            }
            root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val buttons = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.END
            }
            buttons.addView(Button(context).apply {
                text = "Cancel"
                setOnClickListener {
                    feedbackStep = false
                    rateCallback.onFBCancel()
                    dialog.dismiss()
                }
            })
            buttons.addView(Button(context).apply {
                text = "Send"
                setOnClickListener {
                    feedbackStep = false
                    rateCallback.onFBChoose(input.text.toString())
                    dialogNewInterface.onFB()
                    dialog.dismiss()
                }
            })
            root.addView(buttons)
        }

        root.addView(TextView(context).apply {
            text = "Enjoying the app?"
            textSize = 20f
            gravity = Gravity.CENTER_HORIZONTAL
            setTypeface(typeface, Typeface.BOLD)
        })
        root.addView(TextView(context).apply {
            text = "Tap a star to rate it."
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, dp(8), 0, dp(8))
        })

        val starRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        val stars = (1..5).map { n ->
            TextView(context).apply {
                text = "\u2605"
                textSize = 34f
                setTextColor(Color.LTGRAY)
                setPadding(dp(6), 0, dp(6), 0)
                contentDescription = "$n star" + if (n > 1) "s" else ""
                isClickable = true
            }
        }
        stars.forEachIndexed { i, star ->
            val n = i + 1
            star.setOnClickListener {
                stars.forEachIndexed { j, s -> s.setTextColor(if (j < n) Color.parseColor("#FFC107") else Color.LTGRAY) }
                rateCallback.onClickStar(n)
                if (n >= 4) {
                    dialogNewInterface.onRate()
                    dialog.dismiss()
                } else {
                    showFeedback()
                }
            }
            starRow.addView(star)
        }
        root.addView(starRow)

        root.addView(Button(context).apply {
            text = "Later"
            setOnClickListener { dialog.cancel() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
            topMargin = dp(8)
        })

        // "Later", Back or a tap outside: on the feedback step this is a feedback cancel.
        dialog.setOnCancelListener {
            if (feedbackStep) {
                feedbackStep = false
                rateCallback.onFBCancel()
            } else {
                dialogNewInterface.onCancel()
            }
        }
        dialog.setContentView(root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
