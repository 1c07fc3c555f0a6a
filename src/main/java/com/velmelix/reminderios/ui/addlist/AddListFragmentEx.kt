/*
 * Extension functions that carry out the add-list sheet's behaviour. They fill the title and color
 * from an existing category, enable the add button only while the title is non-empty, and track
 * the color choice in colorSelected. On add, they either update the passed category or insert a
 * new one, then close the sheet.
 */
package com.velmelix.reminderios.ui.addlist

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
import com.velmelix.reminderios.common.setPreventDoubleClickItem
import com.velmelix.reminderios.`object`.Category

fun AddListFragment.initData() {
    cate?.let {
        // A stored color outside listColor gives -1, which keeps the adapter's default index 4 and
        // its color.
        val posColor = listColor.indexOf(cate?.color)
        if (posColor != -1){
            adapterChooseColor.positionSelected = posColor
            adapterChooseColor.notifyDataSetChanged()
            colorSelected = listColor[posColor]
        }
        // Setting the text fires the watcher added in initOnClick, so a non-empty name enables the
        // add button.
        view!!.findViewById<EditTextMedium>(R.id.edtTitleList)?.setText(cate?.name)
    }
}
fun AddListFragment.initOnClick() {
    ColorUtil.instant.let {
        view!!.findViewById<EditTextMedium>(R.id.edtTitleList)?.setHintTextColor(it.colorTextSecondary)
    }
    view!!.findViewById<EditTextMedium>(R.id.edtTitleList)?.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Only an empty title disables the button, so a title made only of spaces still counts
            // as text.
            if (view!!.findViewById<EditTextMedium>(R.id.edtTitleList).text.toString().length == 0){
                view!!.findViewById<TextViewMedium>(R.id.btnAddList).alpha = 0.64f
                view!!.findViewById<TextViewMedium>(R.id.btnAddList).isEnabled = false
            } else {
                view!!.findViewById<TextViewMedium>(R.id.btnAddList).alpha = 1f
                view!!.findViewById<TextViewMedium>(R.id.btnAddList).isEnabled = true
            }
        }

    })
    view!!.findViewById<TextViewMedium>(R.id.btnCancelList)?.setPreventDoubleClickItem(1000L) {
        dismiss()
    }
    view!!.findViewById<TextViewMedium>(R.id.btnAddList)?.setPreventDoubleClickItem(1000L) {
        // Update mode changes the passed Category object itself and saves it. Otherwise a new
        // Category is built from the title and colorSelected.
        if (isUpdate && cate != null){
            cate?.name = view!!.findViewById<EditTextMedium>(R.id.edtTitleList).text.toString()
            cate?.color = colorSelected
            categoryViewModel?.updateCategory(cate!!)
        } else {
            val category = Category(
                name = view!!.findViewById<EditTextMedium>(R.id.edtTitleList).text.toString(),
                color = colorSelected
            )
            // With a null categoryViewModel nothing is saved, yet the sheet still closes below.
            categoryViewModel?.insertCategory(
                category
            )
        }

        dismiss()
    }
}

fun AddListFragment.initRcvColor() {
    // Six columns put the seven colors into a row of six and a second row of one.
    view!!.findViewById<RecyclerView>(R.id.rcvChooseColor)?.layoutManager = GridLayoutManager(context, 6, RecyclerView.VERTICAL, false)
    view!!.findViewById<RecyclerView>(R.id.rcvChooseColor)?.adapter = adapterChooseColor
}

fun AddListFragment.onClickColor(position: Int) {
    colorSelected = listColor[position]
    // The adapter is built on this same listColor, so the clicked position indexes it directly.
    view!!.findViewById<ImageView>(R.id.imgPreviewList)?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(listColor[position]))
}
