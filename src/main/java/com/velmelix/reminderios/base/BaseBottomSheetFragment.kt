/*
 * Abstract bottom sheet base that inflates the given layout and opens the sheet fully expanded on
 * a transparent container. It sends back presses to the subclass's `onFragmentBackPressed` and
 * then calls `initView` once the view exists. The Group and Category view models are built lazily
 * from the activity's application.
 */
package com.velmelix.reminderios.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmelix.reminderios.R
import com.velmelix.reminderios.viewmodel2.CategoryViewModel
import com.velmelix.reminderios.viewmodel2.GroupViewModel

abstract class BaseBottomSheetFragment(val layout: Int) : BottomSheetDialogFragment() {
    abstract fun onFragmentBackPressed()
    abstract fun initView()
    /**
     * `lazy` caches its first result, so reading this while no activity is attached stores null
     * for good.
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
    /**
     * True only while the fragment is added, attached to an activity, not being removed and still
     * has a view.
     */
    fun isSafe(): Boolean {
        return !isRemoving && activity != null && !isDetached && isAdded && view != null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs in the show listener because the sheet's internal container can be looked up only
        // once the dialog is shown.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog
                .findViewById<FrameLayout>(androidx.navigation.ui.R.id.design_bottom_sheet) as FrameLayout
            // Clears the container's own background, so only the inflated layout's background
            // shows.
            bottomSheetInternal.setBackgroundColor(resources.getColor(R.color.colorTransparent))
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
            // Opens at full height rather than at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager adds the returned view itself.
        return LayoutInflater.from(context).inflate(layout, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to this fragment's lifecycle and enabled, so while the fragment is
        // active, back presses go to `onFragmentBackPressed` instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            onFragmentBackPressed()
        }
        // Called after the back callback is registered.
        initView()
    }

}
