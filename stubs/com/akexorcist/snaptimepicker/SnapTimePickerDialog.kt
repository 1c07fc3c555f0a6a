// A small working replacement for SnapTimePicker (com.akexorcist.snaptimepicker) SnapTimePickerDialog,
// written for this app; it is not the library itself.
package com.akexorcist.snaptimepicker

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Lets the user pick an hour (0-23) and a minute (0-59) with two number pickers. OK hands the
 * picked time to the listener set with [setListener] and closes the dialog; Cancel only closes it.
 *
 * Make it with [Builder]. The settings are plain fields, so they do not survive the fragment being
 * recreated by the system.
 */
class SnapTimePickerDialog : DialogFragment() {

    @StringRes
    private var titleRes: Int = 0

    @ColorRes
    private var themeColorRes: Int = 0

    @ColorRes
    private var titleColorRes: Int = 0

    @ColorRes
    private var negativeButtonColorRes: Int = 0

    @ColorRes
    private var positiveButtonColorRes: Int = 0
    private var buttonTextAllCaps: Boolean = true
    private var preselectedTime: TimeValue? = null
    private var listener: ((hour: Int, minute: Int) -> Unit)? = null

    /** Called with the picked hour (0-23) and minute (0-59) when OK is pressed. */
    fun setListener(listener: (hour: Int, minute: Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title is drawn inside the content, not by the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(16)

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL

        val title = TextView(context)
        title.setPadding(padding, padding, padding, padding)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        title.setBackgroundColor(colorOr(themeColorRes, Color.DKGRAY))
        title.setTextColor(colorOr(titleColorRes, Color.WHITE))
        if (titleRes != 0) {
            title.setText(titleRes)
        } else {
            title.visibility = View.GONE
        }
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val now = Calendar.getInstance()
        val startHour = (preselectedTime?.hour ?: now.get(Calendar.HOUR_OF_DAY)).coerceIn(0, 23)
        val startMinute = (preselectedTime?.minute ?: now.get(Calendar.MINUTE)).coerceIn(0, 59)
        val hourPicker = numberPicker(maxValue = 23, value = startHour, tag = "hour")
        val minutePicker = numberPicker(maxValue = 59, value = startMinute, tag = "minute")
        val separator = TextView(context)
        separator.text = ":"
        separator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        separator.setPadding(dp(8), 0, dp(8), 0)

        val pickers = LinearLayout(context)
        pickers.orientation = LinearLayout.HORIZONTAL
        pickers.gravity = Gravity.CENTER
        pickers.setPadding(padding, padding, padding, padding)
        pickers.addView(hourPicker)
        pickers.addView(separator)
        pickers.addView(minutePicker)
        root.addView(pickers, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val negative = button(android.R.string.cancel, negativeButtonColorRes, "negative")
        negative.setOnClickListener { dismiss() }
        val positive = button(android.R.string.ok, positiveButtonColorRes, "positive")
        positive.setOnClickListener {
            listener?.invoke(hourPicker.value, minutePicker.value)
            dismiss()
        }

        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.gravity = Gravity.END
        buttons.setPadding(dp(8), 0, dp(8), dp(8))
        buttons.addView(negative)
        buttons.addView(positive)
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    private fun numberPicker(maxValue: Int, value: Int, tag: String): NumberPicker {
        val picker = NumberPicker(requireContext())
        picker.minValue = 0
        picker.maxValue = maxValue
        picker.displayedValues = Array(maxValue + 1) { it.toString().padStart(2, '0') }
        picker.value = value
        // Picked by scrolling only, so no keyboard opens for the text field inside the picker.
        picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        picker.tag = tag
        return picker
    }

    private fun button(@StringRes text: Int, @ColorRes colorRes: Int, tag: String): Button {
        val button = Button(requireContext(), null, android.R.attr.borderlessButtonStyle)
        button.setText(text)
        button.isAllCaps = buttonTextAllCaps
        button.setTextColor(colorOr(colorRes, colorOr(themeColorRes, Color.DKGRAY)))
        button.tag = tag
        return button
    }

    private fun colorOr(@ColorRes colorRes: Int, fallback: Int): Int =
        if (colorRes != 0) ContextCompat.getColor(requireContext(), colorRes) else fallback

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** Collects the dialog's settings; [build] hands them to a new dialog. */
    class Builder {
        @StringRes
        private var title: Int = 0

        @ColorRes
        private var themeColor: Int = 0

        @ColorRes
        private var titleColor: Int = 0

        @ColorRes
        private var negativeButtonColor: Int = 0

        @ColorRes
        private var positiveButtonColor: Int = 0
        private var buttonTextAllCaps: Boolean = true
        private var preselectedTime: TimeValue? = null

        /** Text of the title bar; without it the dialog has no title. */
        fun setTitle(@StringRes title: Int): Builder = apply { this.title = title }

        /** Background of the title bar; also the button text colour when no button colour is set. */
        fun setThemeColor(@ColorRes color: Int): Builder = apply { themeColor = color }

        fun setTitleColor(@ColorRes color: Int): Builder = apply { titleColor = color }

        fun setNegativeButtonColor(@ColorRes color: Int): Builder = apply { negativeButtonColor = color }

        fun setPositiveButtonColor(@ColorRes color: Int): Builder = apply { positiveButtonColor = color }

        fun setButtonTextAllCaps(allCaps: Boolean): Builder = apply { buttonTextAllCaps = allCaps }

        /** The time the pickers start on; without it they start on the current time. */
        fun setPreselectedTime(time: TimeValue): Builder = apply { preselectedTime = time }

        fun build(): SnapTimePickerDialog {
            val dialog = SnapTimePickerDialog()
            dialog.titleRes = title
            dialog.themeColorRes = themeColor
            dialog.titleColorRes = titleColor
            dialog.negativeButtonColorRes = negativeButtonColor
            dialog.positiveButtonColorRes = positiveButtonColor
            dialog.buttonTextAllCaps = buttonTextAllCaps
            dialog.preselectedTime = preselectedTime?.copy()
            return dialog
        }
    }
}
