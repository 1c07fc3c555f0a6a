/*
 * Gives the shared text and edit-text views their typeface and theme colours from their
 * constructors, reading the layout's raw attributes to see which colours were set there.
 */
package com.velmelix.common;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Shared by the text and edit-text views. A colour given in the layout (android:textColor,
 * android:textColorHint) is kept; otherwise the theme's colour from ColorUtil is used.
 */
public final class ViewTheme {

    /**
     * Only attributes written on the tag itself are found under this namespace; a colour that
     * comes from a style is not seen and is replaced.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private ViewTheme() {
    }

    /**
     * Text views take colorText; edit texts take colorEditText and colorTextSecondary for the hint.
     */
    public static void apply(TextView view, @Nullable AttributeSet attrs,
                             @Nullable Typeface typeface, boolean editText) {
        // Applied before the colour check, so the font is used even when no theme colours exist.
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        ColorUtil colors = ColorUtil.instant;
        if (!colors.isInit()) {
            return;
        }
        if (!hasAttribute(attrs, "textColor")) {
            view.setTextColor(editText ? colors.getColorEditText() : colors.getColorText());
        }
        if (editText && !hasAttribute(attrs, "textColorHint")) {
            view.setHintTextColor(colors.getColorTextSecondary());
        }
    }

    private static boolean hasAttribute(@Nullable AttributeSet attrs, String name) {
        return attrs != null && attrs.getAttributeValue(ANDROID_NS, name) != null;
    }
}
