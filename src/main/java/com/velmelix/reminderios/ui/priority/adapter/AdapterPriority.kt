/*
 * Renders each priority string as a row with a check mark on the selected index and a divider
 * under every row except the last. The selection lives in the companion's currentPosition, so
 * every AdapterPriority instance shares it and it outlasts a rebuilt adapter. A click stores the
 * new index, redraws all rows, then passes the label and index to onClick.
 */
package com.velmelix.reminderios.ui.priority.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewRegular
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.setPreventDoubleClickItem

class AdapterPriority(
    private val listPriority: List<String>,
    val onClick: (
        status: String,
        position: Int,
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listPriority.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemPriority).onBinData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemPriority(
            LayoutInflater.from(parent.context).inflate(R.layout.item_repeat, parent, false)
        )
    }

    inner class ItemPriority(view: View) : RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            val item = listPriority[position]
            itemView.findViewById<TextViewRegular>(R.id.tvRepeatName).text = item
            // Only the row whose index equals currentPosition shows ivChoose; INVISIBLE keeps its
            // layout space, so row text stays aligned.
            if (position == currentPosition) {
                itemView.findViewById<ImageView>(R.id.ivChoose).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.ivChoose).visibility = View.INVISIBLE
            }
            // For a list of 4, only index 3 hides lineRepeat, so no divider trails the list.
            if (position == listPriority.size - 1) {
                itemView.findViewById<View>(R.id.lineRepeat).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.lineRepeat).visibility = View.VISIBLE
            }
            // The handler goes through setPreventDoubleClickItem with 500; currentPosition must
            // change before notifyDataSetChanged so the rebind clears the old mark and draws the
            // new one.
            itemView.setPreventDoubleClickItem(500) {
                currentPosition = position
                notifyDataSetChanged()
                onClick(item, position)
            }
        }
    }

    companion object {
        /**
         * Starts at 0, so the first row is marked until a pick is made.
         */
        var currentPosition = 0
    }
}
