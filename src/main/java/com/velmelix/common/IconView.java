/*
 * Tints an image view with ColorUtil's icon colour when it is inflated. Before initColor it keeps
 * the layout's colours, and later theme changes do not reach it.
 */
package com.velmelix.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Tinted with the theme's icon colour (white in the light theme, dark grey in the dark one): the
 * image when the layout gives one, otherwise the background.
 */
public class IconView extends AppCompatImageView {

    public IconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ColorUtil colors = ColorUtil.instant;
        if (!colors.isInit()) {
            return;
        }
        ColorStateList tint = ColorStateList.valueOf(colors.getIconColor());
        // A view with no src gets its background tinted instead, so icons drawn as backgrounds
        // still follow the theme.
        if (getDrawable() != null) {
            ImageViewCompat.setImageTintList(this, tint);
        } else {
            ViewCompat.setBackgroundTintList(this, tint);
        }
    }
}
