/*
 * Holds six ARGB colour ints in one shared instance. initColor parses and stores them and then
 * sets init, and the themed views check isInit before reading any getter.
 */
package com.velmelix.common;

import android.graphics.Color;

/**
 * The colours of the current theme. AppController.setThemeApp fills them through initColor, and
 * the themed views read them when they are inflated, so a theme change shows on screens built
 * afterwards.
 *
 * Callers reach the singleton both as the field {@code ColorUtil.instant} and through
 * {@code ColorUtil.getInstant()}; Kotlin sees a static getter only as a method, so both are kept.
 */
public class ColorUtil {

    /**
     * Created when the class loads, so both access paths return the same object for the whole
     * process.
     */
    public static final ColorUtil instant = new ColorUtil();

    public static ColorUtil getInstant() {
        return instant;
    }

    private boolean init = false;
    /**
     * The colour ints stay 0, a fully transparent value, until initColor runs; isInit is what
     * tells callers not to use them yet.
     */
    private int colorText;
    private int colorSelected;
    private int colorEditText;
    private int colorTextSecondary;
    private int backgroundColor;
    private int iconColor;

    /**
     * Every value is a "#RRGGBB" string. All six are parsed before any is stored, so a bad value
     * throws IllegalArgumentException and leaves the previous colours in place.
     */
    public void initColor(String textColor, String colorSelected, String colorEditText,
                          String colorTextSecondary, String backgroundColor, String iconColor) {
        // Color.parseColor also accepts "#AARRGGBB" and a few colour names, so those values pass
        // too.
        int text = Color.parseColor(textColor);
        int selected = Color.parseColor(colorSelected);
        int editText = Color.parseColor(colorEditText);
        int textSecondary = Color.parseColor(colorTextSecondary);
        int background = Color.parseColor(backgroundColor);
        int icon = Color.parseColor(iconColor);
        this.colorText = text;
        this.colorSelected = selected;
        this.colorEditText = editText;
        this.colorTextSecondary = textSecondary;
        this.backgroundColor = background;
        this.iconColor = icon;
        // Set last, after every colour is stored, so isInit turns true only with a full set.
        this.init = true;
    }

    /**
     * False until initColor has run once; the views keep their layout colours until then.
     */
    public boolean isInit() {
        return init;
    }

    public int getColorText() {
        return colorText;
    }

    public int getColorSelected() {
        return colorSelected;
    }

    public int getColorEditText() {
        return colorEditText;
    }

    public int getColorTextSecondary() {
        return colorTextSecondary;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getIconColor() {
        return iconColor;
    }
}
