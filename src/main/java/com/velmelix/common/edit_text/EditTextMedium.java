/*
 * An edit text set in the app font's medium weight; its text and hint take the theme's edit-text
 * colours unless its layout sets them.
 */
package com.velmelix.common.edit_text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.velmelix.common.TypeFaceUtil;
import com.velmelix.common.ViewTheme;

public class EditTextMedium extends AppCompatEditText {

    public EditTextMedium(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewTheme.apply(this, attrs, TypeFaceUtil.instant.getMedium(), true);
    }
}
