/*
 * Loads the app font once into four shared Typeface fields, which the text and edit-text views
 * read in their constructors.
 */
package com.velmelix.common;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.velmelix.reminderios.R;

/**
 * The app font (R.font.font) in the four weights the text views use. Until initTypeFace has
 * loaded it, every getter returns null and the views keep the default typeface.
 */
public class TypeFaceUtil {

    public static final TypeFaceUtil instant = new TypeFaceUtil();

    /**
     * All four stay null until initTypeFace succeeds, and ViewTheme.apply skips a null typeface.
     */
    private Typeface regular;
    private Typeface medium;
    private Typeface semiBold;
    private Typeface bold;

    /**
     * Called once from Application.onCreate. A font that cannot be loaded leaves the getters null.
     * From API 28 the weights are picked from the font family (500, 600, 700); before that, medium
     * is the regular face and semi-bold and bold use the bold style.
     */
    public void initTypeFace(Context context) {
        Typeface font;
        // ResourcesCompat.getFont throws Resources.NotFoundException, a RuntimeException, when the
        // font resource cannot be found, so that case is caught and treated like a null font.
        try {
            font = ResourcesCompat.getFont(context, R.font.font);
        } catch (RuntimeException e) {
            font = null;
        }
        if (font == null) {
            return;
        }
        regular = font;
        // Typeface.create with a numeric weight exists only from API 28; each call picks the
        // closest weight the family offers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            medium = Typeface.create(font, 500, false);
            semiBold = Typeface.create(font, 600, false);
            bold = Typeface.create(font, 700, false);
        } else {
            medium = font;
            // Below API 28, semi-bold and bold are the same face.
            semiBold = Typeface.create(font, Typeface.BOLD);
            bold = Typeface.create(font, Typeface.BOLD);
        }
    }

    @Nullable
    public Typeface getRegular() {
        return regular;
    }

    @Nullable
    public Typeface getMedium() {
        return medium;
    }

    @Nullable
    public Typeface getSemiBold() {
        return semiBold;
    }

    @Nullable
    public Typeface getBold() {
        return bold;
    }
}
