/*
 * Applies the theme's background colour once, in the constructor, so only views inflated after
 * ColorUtil.initColor take it; before that, the layout's own background stays.
 */
package com.velmelix.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * Painted in the theme's background colour: a background drawable from the layout is tinted,
 * otherwise the view is filled.
 */
public class BackgroundView extends View {

    public BackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ColorUtil colors = ColorUtil.instant;
        if (!colors.isInit()) {
            return;
        }
        // Tinting keeps the drawable's shape, such as rounded corners, where setBackgroundColor
        // would replace it.
        if (getBackground() != null) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(colors.getBackgroundColor()));
        } else {
            setBackgroundColor(colors.getBackgroundColor());
        }
    }
}
