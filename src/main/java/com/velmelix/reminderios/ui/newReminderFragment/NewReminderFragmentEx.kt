/*
 * Extension functions on NewReminderFragment that wire up the new-reminder form and save its
 * result. initData fills listCategory from categoryViewModel and shows the first category. The
 * detail dialog's callback sets newTime, recurrence and priority and writes the tvDetail label.
 * The list dialog's callback sets positionSelected. The add button builds a Reminder from these
 * fragment fields and the two edit texts, so a time must be picked and the categories loaded
 * before a save can succeed.
 */
package com.velmelix.reminderios.ui.newReminderFragment

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.velmelix.common.ColorUtil
import com.velmelix.common.edit_text.EditTextMedium
import com.velmelix.common.edit_text.EditTextRegular
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R
import com.velmelix.reminderios.ReminderActivity
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.common.hideKeyboard
import com.velmelix.reminderios.common.isToday
import com.velmelix.reminderios.common.isTomorrow
import com.velmelix.reminderios.common.isYesterday
import com.velmelix.reminderios.common.loadAd
import com.velmelix.reminderios.common.setPreventDoubleClickScaleView
import com.velmelix.reminderios.`object`.Reminder
import com.velmelix.reminderios.ui.detail.DetailFragment
import com.velmelix.reminderios.ui.select_list.SelectListFragment

/**
 * Every lookup goes through requireView(), so this must run after the fragment's view is created.
 */
fun NewReminderFragment.initOnClick() {
    // The title and note fields both take their hint color from the shared secondary text color.
    ColorUtil.getInstant().colorTextSecondary.let {
        requireView().findViewById<EditTextMedium>(R.id.edtTitleReminder)?.setHintTextColor(it)
        requireView().findViewById<EditTextRegular>(R.id.edtNoteReminder)?.setHintTextColor(it)
    }

    requireView().findViewById<TextViewMedium>(R.id.btnCancelReminder)?.setPreventDoubleClickScaleView {
        // The keyboard is hidden before dismiss() while the view is still attached to hide it
        // from.
        view?.let { v -> context?.let { ctx -> ctx.hideKeyboard(v) } }
        dismiss()
    }

    requireView().findViewById<RelativeLayout>(R.id.btnDetail)?.setPreventDoubleClickScaleView {
        view?.let { v -> context?.let { ctx -> ctx.hideKeyboard(v) } }

            // The callback gets the chosen time, recurrence and priority and turns the time into
            // the tvDetail label.
            DetailFragment.create { time, rec, priority ->
                requireView().findViewById<TextViewMedium>(R.id.tvDetail).visibility = View.VISIBLE
                // Minutes and hours are zero-padded to two digits, so 9 hours 5 minutes becomes
                // "09:05".
                var min = time.minute.toString()
                if (min.length == 1) {
                    min = "0$min"
                }
                var hour = time.hour.toString()
                if (hour.length == 1) {
                    hour = "0$hour"
                }

                // Today, tomorrow and yesterday get a localized word, and any other day uses
                // dateFormatter; a time tomorrow at 9:05 shows "09:05, " followed by the tomorrow
                // string.
                if (time.isToday()) {
                    requireView().findViewById<TextViewMedium>(R.id.tvDetail).text =
                        "$hour:$min, ${getString(R.string.today)}"
                } else if (time.isTomorrow()) {
                    requireView().findViewById<TextViewMedium>(R.id.tvDetail).text =
                        "$hour:$min, ${getString(R.string.tomorrow)}"
                } else if (time.isYesterday()) {
                    requireView().findViewById<TextViewMedium>(R.id.tvDetail).text =
                        "$hour:$min, ${getString(R.string.yesterday)}"
                } else {
                    requireView().findViewById<TextViewMedium>(R.id.tvDetail).text =
                        "$hour:$min, ${time.format(dateFormatter)}"
                }

                // These fields are stored here only so the add button can read them when it builds
                // the Reminder.
                newTime = time
                recurrence = rec
                this.priority = priority
            }.show(parentFragmentManager, "DetailFragment")

    }

    requireView().findViewById<RelativeLayout>(R.id.btnList)?.setPreventDoubleClickScaleView {
        view?.let { v -> context?.let { ctx -> ctx.hideKeyboard(v) } }

        // The dialog opens with the current selection, and the returned pos indexes listCategory
        // directly, so it must be a valid index.
        SelectListFragment.create(positionSelected) { pos, _ ->
            positionSelected = pos
            requireView().findViewById<TextViewMedium>(R.id.tvCategory)?.text = listCategory[pos].name

            // The color dot is tinted with the category's color string; Color.parseColor throws
            // IllegalArgumentException if the string cannot be parsed, and the !! throws if the
            // ImageView has no drawable.
            DrawableCompat.setTint(
                requireView().findViewById<ImageView>(R.id.ivColor).drawable!!,
                Color.parseColor(listCategory[pos].color)
            )
        }.show(parentFragmentManager, "DetailFragment")

    }

    requireView().findViewById<TextViewMedium>(R.id.btnAddReminder).setOnClickListener {
        // An empty tvDetail means the detail callback has never run, so newTime has not been
        // chosen and saving is refused with a toast.
        if (requireView().findViewById<TextViewMedium>(R.id.tvDetail).text.isEmpty()) {
            Toast.makeText(
                context,
                getString(R.string.you_have_to_choose_the_time_details),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {

            // When both flags hold, an ad dialog is shown, the interstitial follows 400 ms later,
            // and the save runs 110 ms after that, about 510 ms after the tap.
            if (loadAd && PrefUtils.getPu(requireContext())) {
                (activity as ReminderActivity).showADdialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity as? ReminderActivity)?.showInter()
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Both branches build the same Reminder from the two edit texts, newTime,
                        // recurrence, priority and the id of the category at positionSelected.
                        val reminder = Reminder(
                            0,
                            requireView().findViewById<EditTextMedium>(R.id.edtTitleReminder).text.toString(),
                            requireView().findViewById<EditTextRegular>(R.id.edtNoteReminder).text.toString(),
                            newTime,
                            recurrence,
                            0,
                            listCategory[positionSelected].id,
                            false,
                            priority,
                            0
                        )
                        // reminderViewModel2 must already be set on ReminderActivity, or the !!
                        // throws here.
                        ReminderActivity.reminderViewModel2!!.insertRemider(reminder)
                        // The keyboard is hidden and the dialog dismissed only after the insert
                        // call has been made.
                        view?.let { v -> context?.let { ctx -> ctx.hideKeyboard(v) } }
                        dismiss()
                    }, 110)
                }, 400)
            } else {
                // Without the ad flow the reminder is saved at once, with no delay.
                val reminder = Reminder(
                    0,
                    requireView().findViewById<EditTextMedium>(R.id.edtTitleReminder).text.toString(),
                    requireView().findViewById<EditTextRegular>(R.id.edtNoteReminder).text.toString(),
                    newTime,
                    recurrence,
                    0,
                    listCategory[positionSelected].id,
                    false,
                    priority,
                    0
                )
                ReminderActivity.reminderViewModel2!!.insertRemider(reminder)
                view?.let { v -> context?.let { ctx -> ctx.hideKeyboard(v) } }
                dismiss()
            }


        }
    }


    requireView().findViewById<EditTextMedium>(R.id.edtTitleReminder).addTextChangedListener(object :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Add is enabled only while both the title and the note are non-empty; each watcher reads
        // the other field, so a title of "Buy" with an empty note keeps add disabled.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().isNotEmpty() && requireView().findViewById<EditTextRegular>(R.id.edtNoteReminder).text.toString().isNotEmpty()) {
                showAdd()
            } else {
                hideAdd()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    })

    requireView().findViewById<EditTextRegular>(R.id.edtNoteReminder).addTextChangedListener(object :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // This mirrors the title watcher, so a change to either field updates the button.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().isNotEmpty() && requireView().findViewById<EditTextMedium>(R.id.edtTitleReminder).text.toString().isNotEmpty()) {
                showAdd()
            } else {
                hideAdd()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    })

    // Focus changes on the note field are only logged.
    requireView().findViewById<EditTextRegular>(R.id.edtNoteReminder)
        .setOnFocusChangeListener { _, focus ->
            Log.d("tag123", "$focus")
        }
}

/**
 * The button is enabled and set to the primary color; nothing happens while the fragment has no
 * context.
 */
fun NewReminderFragment.showAdd() {
    context?.let {
        requireView().findViewById<TextViewMedium>(R.id.btnAddReminder).isEnabled = true
        requireView().findViewById<TextViewMedium>(R.id.btnAddReminder)
            .setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
    }
}

/**
 * The button is disabled and dimmed with the light text color; like showAdd, it does nothing
 * without a context.
 */
fun NewReminderFragment.hideAdd() {
    context?.let {
        requireView().findViewById<TextViewMedium>(R.id.btnAddReminder).isEnabled = false
        requireView().findViewById<TextViewMedium>(R.id.btnAddReminder)
            .setTextColor(ContextCompat.getColor(it, R.color.colorTextLight24))
    }
}

fun NewReminderFragment.initData() {
    categoryViewModel?.getAllCategory()
    // The observer is tied to viewLifecycleOwner, and each emission replaces the whole contents of
    // listCategory.
    categoryViewModel?.getAllCategory()?.observe(viewLifecycleOwner) { listData ->
        listCategory.clear()
        listCategory.addAll(listData)
        // An empty list leaves the category label and color dot as they were.
        if (listCategory.size > 0) {
            requireView().findViewById<TextViewMedium>(R.id.tvCategory)?.text = listCategory[0].name

            DrawableCompat.setTint(
                requireView().findViewById<ImageView>(R.id.ivColor).drawable!!,
                Color.parseColor(listCategory[0].color)
            )
        }

    }

}
