// Plain stand-in for BlurKit's BlurLayout (io.alterac.blurkit), not the real library:
// a plain FrameLayout with the XML constructor; it blurs nothing. Used only as a view type by ui/home.
package io.alterac.blurkit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Ignores blk_ attributes, which real BlurKit reads.
 */
class BlurLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
