/*
 * Extension functions that drive AddListFragment's views. initData fills in the title and color
 * when editing. initOnClick enables the add button only for a non-empty title and saves through
 * categoryViewModel. initRcvColor lays the palette out in a grid, and onClickColor records a
 * picked color and tints the preview. They share the fragment's colorSelected and cate fields.
 * initView calls initOnClick before initData, so the text watcher is already attached when the
 * title is filled in.
 */
package com.velmelix.reminderios.ui.add_list

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velmelix.common.ColorUtil
import com.velmelix.common.edit_text.EditTextMedium
import com.velmelix.common.text.TextViewMedium
import com.velmelix.reminderios.R
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.common.setPreventDoubleClickItem

fun AddListFragment.initData() {
    if (cate != null) {
        val selected = listColor.indexOf(cate?.color)
        // If the stored color is not one of the seven palette strings, the adapter selection and
        // colorSelected keep their defaults.
        if (selected != -1) {
            adapterChooseColor.positionSelected = selected
            adapterChooseColor.notifyDataSetChanged()
            colorSelected = listColor[selected]
        }
        // Because the watcher from initOnClick is already attached, setting a non-empty name here
        // also enables the add button.
        view?.findViewById<EditTextMedium>(R.id.edtTitleList)?.setText(cate?.name)
    }
}

fun AddListFragment.initOnClick() {
    ColorUtil.getInstant().let {
        val colorTextSecondary = it.colorTextSecondary
        view?.findViewById<EditTextMedium>(R.id.edtTitleList)?.setHintTextColor(colorTextSecondary)
    }
    view?.findViewById<EditTextMedium>(R.id.edtTitleList)?.addTextChangedListener(object :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // While the title is empty, the add button is dimmed to 0.64 alpha and disabled.
            // Otherwise it is fully opaque and enabled.
            if (view?.findViewById<EditTextMedium>(R.id.edtTitleList)!!.text.toString().isEmpty()) {
                view?.findViewById<TextViewMedium>(R.id.btnAddList)!!.alpha = 0.64f
                view?.findViewById<TextViewMedium>(R.id.btnAddList)!!.isEnabled = false
            } else {
                view?.findViewById<TextViewMedium>(R.id.btnAddList)!!.alpha = 1f
                view?.findViewById<TextViewMedium>(R.id.btnAddList)!!.isEnabled = true
            }
        }
    })
    view?.findViewById<TextViewMedium>(R.id.btnCancelList)?.setPreventDoubleClickItem(
        1000
    ) { dismiss() }
    view?.findViewById<TextViewMedium>(R.id.btnAddList)?.setPreventDoubleClickItem(
        1000
    ) {
        // Update mode changes the passed Category object in place before updating it. Otherwise a
        // new Category is built and inserted. Both paths close the sheet afterwards.
        if (isUpdate && cate != null) {
            cate?.name = view?.findViewById<EditTextMedium>(R.id.edtTitleList)!!.text.toString()
            cate?.color = colorSelected
            categoryViewModel?.updateCategory(cate!!)
        } else {
            val category = Category(
                name = view?.findViewById<EditTextMedium>(R.id.edtTitleList)!!.text.toString(),
                color = colorSelected
            )
            categoryViewModel?.insertCategory(category)
        }
        dismiss()
    }
}

fun AddListFragment.initRcvColor() {
    view?.findViewById<RecyclerView>(R.id.rcvChooseColor)
        ?.layoutManager = GridLayoutManager(context, 6)
    view?.findViewById<RecyclerView>(R.id.rcvChooseColor)?.adapter = adapterChooseColor
}

fun AddListFragment.onClickColor(position: Int) {
    // The position indexes listColor, so position 3 picks "#19C560", which parseColor reads as an
    // RGB hex color for the preview tint.
    colorSelected = listColor[position]
    view?.findViewById<ImageView>(R.id.imgPreviewList)?.backgroundTintList =
        ColorStateList.valueOf(Color.parseColor(listColor[position]))
}
