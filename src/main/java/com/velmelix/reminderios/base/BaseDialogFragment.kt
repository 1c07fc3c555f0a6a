/*
 * Full-screen dialog fragment base that passes its layout to `DialogFragment`. In `onCreate` it
 * applies a no-title animated style and builds `reminderViewModel` from the reminder repository.
 * After the view is created, it routes back presses to `onFragmentBackPressed` and calls
 * `initView`.
 */
package com.velmelix.reminderios.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import com.velmelix.reminderios.R
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.viewmodel2.CategoryViewModel
import com.velmelix.reminderios.viewmodel2.GroupViewModel
import com.velmelix.reminderios.viewmodel2.RemiderViewModel

abstract  class BaseDialogFragment(layout: Int) : DialogFragment(layout) {
    abstract fun onFragmentBackPressed()
    abstract fun initView()
    var reminderViewModel: RemiderViewModel? = null
    /**
     * A null result from a first read with no activity attached stays cached by `lazy`.
     */
    val groupViewModel: GroupViewModel? by lazy {
        activity?.application?.let {
            GroupViewModel(it)
        }
    }
    val categoryViewModel: CategoryViewModel? by lazy {
        activity?.application?.let {
            CategoryViewModel(it)
        }
    }
    fun isSafe(): Boolean {
        return !isRemoving && activity != null && !isDetached && isAdded && view != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in `onCreate`, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreenAnim)
        activity?.application?.let {
            // `reminderViewModel` stays null if no activity is attached here.
            reminderViewModel = RemiderViewModel(Injector.provideReminderRepo(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the fragment's lifecycle, so the callback stops handling back presses once the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            onFragmentBackPressed()
        }
        initView()
    }

}
