/*
 * A text view in the app font's semi-bold weight, which below API 28 is the bold face, coloured
 * with the theme's text colour unless its layout sets one.
 */
package com.velmelix.common.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.velmelix.common.TypeFaceUtil;
import com.velmelix.common.ViewTheme;

public class TextViewSemiBold extends AppCompatTextView {

    public TextViewSemiBold(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewTheme.apply(this, attrs, TypeFaceUtil.instant.getSemiBold(), false);
    }
}
