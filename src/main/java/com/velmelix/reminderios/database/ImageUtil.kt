/*
 * Shows group icons in image views through Glide.
 */
package com.velmelix.reminderios.database

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object ImageUtil {

    /**
     * Loads a drawable resource (a group icon) into the view. Id 0 means no icon and clears it.
     */
    fun setImage(view: ImageView, @DrawableRes resId: Int) {
        if (resId == 0) {
            // Clearing cancels any load still running for the view, so a recycled view does not
            // later show an old icon.
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(resId).into(view)
    }
}
