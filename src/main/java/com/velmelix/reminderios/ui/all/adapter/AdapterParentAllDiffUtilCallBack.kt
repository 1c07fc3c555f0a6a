/*
 * Gives a category list diff its two comparisons. Rows match by id and contents by Category's
 * equals, so a renamed or recoloured list updates its existing row instead of being removed and
 * inserted.
 */
package com.velmelix.reminderios.ui.all.adapter

import androidx.recyclerview.widget.DiffUtil
import com.velmelix.reminderios.`object`.Category

/**
 * A category keeps its row while its id stays the same; the row is rebound when any field
 * (name, color, count, prioritize) changed.
 */
class AdapterParentAllDiffUtilCallBack : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem == newItem
}
