/*
 * Renders each repeat label as a row with a check mark on the selected index and a divider under
 * every row except the last. The selection lives in this adapter's own companion currentPosition,
 * which every AdapterRepeat shares but which is separate from AdapterPriority's. A click stores
 * the index and reports label and index through onClick without redrawing rows, so the new mark
 * shows only on a later bind.
 */
package com.velmelix.reminderios.ui.repeat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.common.text.TextViewRegular
import com.velmelix.reminderios.R
import com.velmelix.reminderios.common.setPreventDoubleClickItem

class AdapterRepeat(
    private val listRepeat: List<String>,
    val onClick: (
        status: String,
        position: Int,
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listRepeat.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemRepeat).onBinData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemRepeat(
            LayoutInflater.from(parent.context).inflate(R.layout.item_repeat, parent, false)
        )
    }

    inner class ItemRepeat(view: View) : RecyclerView.ViewHolder(view) {
        fun onBinData(position: Int) {
            val item = listRepeat[position]
            itemView.findViewById<TextViewRegular>(R.id.tvRepeatName).text = item
            // Only the row whose index equals currentPosition shows ivChoose; INVISIBLE keeps its
            // space, so row text stays aligned.
            if (position == currentPosition) {
                itemView.findViewById<ImageView>(R.id.ivChoose).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.ivChoose).visibility = View.INVISIBLE
            }
            // With the eight labels from init, only index 7 hides lineRepeat.
            if (position == listRepeat.size - 1) {
                itemView.findViewById<View>(R.id.lineRepeat).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.lineRepeat).visibility = View.VISIBLE
            }
            // The handler goes through setPreventDoubleClickItem with 500 and updates
            // currentPosition before calling onClick.
            itemView.setPreventDoubleClickItem(500) {
                currentPosition = position
                onClick(item, position)
            }
        }
    }

    companion object {
        var currentPosition = 0
    }

}
