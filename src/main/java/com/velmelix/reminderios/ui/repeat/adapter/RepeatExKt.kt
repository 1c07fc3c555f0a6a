/*
 * Extension functions called from RepeatFragment.initView: init builds a fixed list of repeat
 * labels and an adapter whose pick posts a CustomEvent and closes the sheet, and listener makes
 * both back controls dismiss.
 */
package com.velmelix.reminderios.ui.repeat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R
import com.velmelix.reminderios.`object`.CustomEvent
import com.velmelix.reminderios.ui.repeat.RepeatFragment
import android.widget.ImageView
import org.greenrobot.eventbus.EventBus

fun RepeatFragment.init() {
    // add list repeat
    val listRepeat: MutableList<String> = mutableListOf()
    // The order of these adds fixes each label's index in the posted event, for example weekly is
    // index 2 and yearly index 7.
    listRepeat.add(getString(R.string.never))
    listRepeat.add(getString(R.string.daily))
    listRepeat.add(getString(R.string.weekly))
    listRepeat.add(getString(R.string.biweekly))
    listRepeat.add(getString(R.string.monthly))
    listRepeat.add(getString(R.string.every_3_months))
    listRepeat.add(getString(R.string.every_6_months))
    listRepeat.add(getString(R.string.yearly))
    // The third CustomEvent argument is true, while the priority list posts false; the pick is not
    // stored on the fragment.
    adapterRepeat = AdapterRepeat(listRepeat) { status, position ->
        EventBus.getDefault().post(CustomEvent(position, status, true))
        dismiss()
    }
    // view!! throws if this runs while the fragment has no view.
    val rcvRepeat = view!!.findViewById<RecyclerView>(R.id.rcvRepeat)
    rcvRepeat.layoutManager =
        LinearLayoutManager(rcvRepeat.context, LinearLayoutManager.VERTICAL, false)
    rcvRepeat.adapter = adapterRepeat
}

fun RepeatFragment.listener() {
    view!!.findViewById<ImageView>(R.id.ivBackRepeat).setOnClickListener {
        dismiss()
    }
    view!!.findViewById<TextViewMedium>(R.id.tvBackRepeat).setOnClickListener {
        dismiss()
    }
}
