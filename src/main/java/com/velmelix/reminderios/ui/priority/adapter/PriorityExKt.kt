/*
 * Extension functions called from PriorityFragment.initView: init builds the list and pick
 * callback, and listener wires the back controls.
 */
package com.velmelix.reminderios.ui.priority.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.getPriority
import com.velmelix.reminderios.`object`.CustomEvent
import com.velmelix.reminderios.ui.priority.PriorityFragment
import org.greenrobot.eventbus.EventBus

fun PriorityFragment.init() {
    // When context is null no adapter is made, and the list receives a null adapter.
    context?.let {
        adapterPriority = AdapterPriority(it.getPriority()) { status, position ->
            this.status = status
            this.position = position
            // The third CustomEvent argument is false here, while the repeat list posts true.
            EventBus.getDefault().post(CustomEvent(position, status, false))
            dismiss()
        }
    }
    // view!! throws if this runs while the fragment has no view.
    val rcvPriority = view!!.findViewById<RecyclerView>(R.id.rcvPriority)
    rcvPriority.layoutManager =
        LinearLayoutManager(rcvPriority.context, LinearLayoutManager.VERTICAL, false)
    rcvPriority.adapter = adapterPriority
}

fun PriorityFragment.listener() {
    view!!.findViewById<ImageView>(R.id.ivBackPriority).setOnClickListener {
        dismiss()
    }
    view!!.findViewById<TextViewMedium>(R.id.tvBackPriority).setOnClickListener {
        dismiss()
    }
}
