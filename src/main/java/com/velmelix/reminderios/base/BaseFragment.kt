/*
 * Plain fragment base that inflates the layout passed to `Fragment`. In `onCreate` it registers a
 * back-press callback that calls `onFragmentBackPressed` and builds `reminderViewModel`;
 * `initView` runs once the view exists. The Group and Category view models are created lazily from
 * the activity's application.
 */
package com.velmelix.reminderios.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.velmelix.reminderios.job.Injector
import com.velmelix.reminderios.viewmodel2.CategoryViewModel
import com.velmelix.reminderios.viewmodel2.GroupViewModel
import com.velmelix.reminderios.viewmodel2.RemiderViewModel

abstract  class BaseFragment(layout: Int) : Fragment(layout) {
    abstract fun onFragmentBackPressed()
    abstract fun initView()
    var reminderViewModel: RemiderViewModel? = null
    /**
     * `lazy` keeps a null first result if no activity was attached when it was read.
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
        // `requireActivity` throws `IllegalStateException` if the fragment is not attached. The
        // callback lives as long as the fragment rather than its view.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            onFragmentBackPressed()
        }
        activity?.application?.let {
            // Stays null when no activity is available.
            reminderViewModel = RemiderViewModel(Injector.provideReminderRepo(it))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
