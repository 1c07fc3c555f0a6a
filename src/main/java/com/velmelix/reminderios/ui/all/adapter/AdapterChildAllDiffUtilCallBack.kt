/*
 * Gives a reminder list diff its two comparisons. Rows match by id and contents by Reminder's own
 * equals, so a changed reminder with the same id is rebound in place.
 */
package com.velmelix.reminderios.ui.all.adapter

import androidx.recyclerview.widget.DiffUtil
import com.velmelix.reminderios.`object`.Reminder

/**
 * A reminder keeps its row while its id stays the same; the row is rebound when any field changed.
 */
class AdapterChildAllDiffUtilCallBack : DiffUtil.ItemCallback<Reminder>() {
    override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder): Boolean =
        oldItem == newItem
}
