/*
 * Binds a fixed list of groups into short rows on the home screen, each with a title, an icon
 * tinted with the group color and an active checkbox. Only the row whose id is 0 also shows
 * today's day of month. Checkbox changes go to onClickActive with the group bound to that row, and
 * a press on the handle image passes the row's holder to onClickShort. The list is used as given,
 * and this adapter never notifies about changes itself.
 */
package com.velmelix.reminderios.ui.mainfragment.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewBold
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.show
import com.velmelix.reminderios.database.ImageUtil
import com.velmelix.reminderios.`object`.GroupObj
import java.text.SimpleDateFormat
import java.util.Date

class AdapterShortGroup(
    private val listGroup: List<GroupObj>,
    private val onClickActive: (GroupObj, Boolean) -> Unit,
    private val onClickShort: (RecyclerView.ViewHolder) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder only creates ItemColorVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemColorVH).onBinData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemColorVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_short_group_home, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return listGroup.size
    }

    private inner class ItemColorVH(view: View) : RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            val obj = listGroup[position]

            itemView.findViewById<TextViewSemiBold?>(R.id.tvShortGroupName)?.text = obj.title
            if (obj.id == 0) {
                itemView.findViewById<TextViewBold>(R.id.tvShortCurrentDay).show()
                // Formats today's date with the pattern dd, so the 5th shows as 05.
                itemView.findViewById<TextViewBold>(R.id.tvShortCurrentDay).text = SimpleDateFormat("dd").format(Date())
            } else {
                itemView.findViewById<TextViewBold>(R.id.tvShortCurrentDay).gone()
            }
            // Any non-zero isActive counts as checked. The listener of an earlier bind of this
            // recycled view is dropped first, so setting the state does not call it.
            itemView.findViewById<CheckBox>(R.id.cbUse).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.cbUse).isChecked = obj.isActive != 0

            itemView.findViewById<CheckBox?>(R.id.cbUse)?.setOnCheckedChangeListener{ _, isChecked ->
                Log.e("TAG", "onCheckedChanged: $obj", )
                onClickActive(obj, isChecked)}


            // Returning false for every event leaves the touch unconsumed, so the view's other
            // touch handling still runs; only ACTION_DOWN calls onClickShort.
            itemView.findViewById<ImageView>(R.id.btnShortGroup).setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        onClickShort(this)
                        false
                    }

                    else -> false
                }


            }

            itemView.findViewById<ImageView?>(R.id.imgShortGroup)?.let {
                ImageUtil.setImage(it,obj.icon)
                // Color.parseColor throws IllegalArgumentException if the stored color string
                // cannot be parsed.
                it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(obj.color))
            }

        }

    }
}
