/*
 * Binds a fixed list of groups as rows, each with a title, an icon tinted in the group's color, an
 * active checkbox and a handle. The list is given at construction and is never changed here.
 * Toggling the checkbox reports the group and its new state through onClickActive. Pressing the
 * handle reports the row's holder through onClickShort.
 */
package com.velmelix.reminderios.ui.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewBold
import com.velmelix.common.text.TextViewSemiBold
import com.velmelix.reminderios.R
import com.velmelix.reminderios.database.ImageUtil
import com.velmelix.reminderios.`object`.GroupObj
import com.velmelix.reminderios.common.gone
import com.velmelix.reminderios.common.show
import java.text.SimpleDateFormat
import java.util.Date

class AdapterShortGroup(
    private val listGroup: List<GroupObj>,
    private val onClickActive: (GroupObj, Boolean) -> Unit,
    private val onClickShort: (RecyclerView.ViewHolder) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listGroup.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemColorVH).onBinData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemColorVH(LayoutInflater.from(parent.context).inflate(R.layout.item_short_group_home, parent,false))
    }

    private inner class ItemColorVH(view: View) : RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            val item = listGroup[position]
            itemView.findViewById<TextViewSemiBold>(R.id.tvShortGroupName)?.text = item.title
            // Only the group with id 0 shows today's day of the month, for example "07" on the
            // seventh. Every other row hides that view, so a recycled row does not keep the day.
            if(item.id == 0 ){
                itemView.findViewById<TextViewBold>(R.id.tvShortCurrentDay).show()
                // The formatter uses the default locale and time zone.
                val formatter = SimpleDateFormat("dd")
                val current_date_string = formatter.format(Date())
                itemView.findViewById<TextViewBold>(R.id.tvShortCurrentDay).text = current_date_string
            }else{
                itemView.findViewById<TextViewBold>(R.id.tvShortCurrentDay).gone()
            }
            // The listener of an earlier bind is dropped first, so setting the state does not call it.
            itemView.findViewById<CheckBox>(R.id.cbUse).setOnCheckedChangeListener(null)
            // Any non-zero isActive counts as checked.
            itemView.findViewById<CheckBox>(R.id.cbUse).isChecked = item.isActive != 0
            itemView.findViewById<CheckBox>(R.id.cbUse)?.setOnCheckedChangeListener { _, isChecked ->
                Log.e("TAG", "onCheckedChanged: $item", )
                onClickActive.invoke(item, isChecked)
            }
            itemView.findViewById<ImageView>(R.id.btnShortGroup).setOnTouchListener { _, event ->
                when(event.actionMasked){
                    MotionEvent.ACTION_DOWN ->{
                        // This fires on touch down, before any click would be recognised.
                        onClickShort.invoke(this)
                    }
                }
                // Returning false leaves the event unconsumed, so the view still gets its normal
                // touch handling.
                false
            }
            itemView.findViewById<ImageView>(R.id.imgShortGroup)?.apply {
                ImageUtil.setImage(this,item.icon)
                // Color.parseColor throws IllegalArgumentException if item.color cannot be parsed.
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.color))
            }

        }
    }
}
