/*
 * Collects top-level Android helpers for views, contexts and fragments: visibility toggles, color
 * and dp conversions, toasts, keyboard and inflater access, touch feedback, and intents for a
 * browser, an app store page and e-mail. Most are stateless wrappers that resolve resource ids
 * through ContextCompat or the display metrics. The only shared state is the file-level
 * lastClickTime, which the two Item click helpers read and write; the other debounced helpers keep
 * a timestamp inside each listener. sendEmailMore calls the private getDeviceInfo to append a
 * device summary to the mail body.
 */
package com.velmelix.reminderios.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.StrictMode
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.TimeZone

// Shared by the "Item" click helpers so that only one item reacts within the debounce window.
private var lastClickTime: Long = 0

/**
 * Spins the view one full turn around its own centre every 1.5 seconds at constant speed. The
 * animation repeats forever until the view's animation is cleared or replaced.
 */
fun View.animRotation(){
    val rotate: RotateAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    rotate.interpolator = LinearInterpolator()
    rotate.duration = 1500
    rotate.isFillEnabled = true
    rotate.repeatCount = Animation.INFINITE
    rotate.fillAfter = true
    this.startAnimation(rotate)
}

/**
 * newColor is a color resource id, not an ARGB value. ContextCompat.getColor resolves it against
 * the view's context.
 */
fun View.changeBackgroundColor(newColor: Int) {
    this.setBackgroundColor(ContextCompat.getColor(context, newColor))
}

fun TextView.changeTextColor(newColor: Int) {
    this.setTextColor(ContextCompat.getColor(context, newColor))
}

/**
 * The pixel value is truncated, not rounded. For example, 10 dp at density 2.625 gives 26.25,
 * which becomes 26.
 */
fun Context.convertDpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), resources.displayMetrics
    ).toInt()
}


fun Fragment.convertDpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), resources.displayMetrics
    ).toInt()
}

/**
 * Rotates the Monday-first DayOfWeek array so the locale's first day leads. For Sunday (ordinal
 * 6), rhs is [SUNDAY] and lhs is MONDAY..SATURDAY, giving SUNDAY, MONDAY..SATURDAY. For Saturday
 * (ordinal 5), the result is SATURDAY, SUNDAY, MONDAY..FRIDAY.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at the start position.
    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        rhs + lhs
    } else {
        daysOfWeek
    }
}

/**
 * On API 24 and above, looks the method up by name through reflection and calls it statically. Any
 * failure, including the method being absent, is printed and otherwise ignored.
 */
private fun disableExposure() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
            m.invoke(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Fragment.displayToast(msg: Int) {
    Toast.makeText(context, getString(msg), Toast.LENGTH_SHORT).show()
}

fun Fragment.displayToast(msg:String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

fun dpToPx(dp: Int, context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), context.resources.displayMetrics
    ).toInt()
}

/**
 * Returns 0 when the theme is null or actionBarSize does not resolve. Otherwise the dimension is
 * converted to whole pixels with the current display metrics.
 */
fun Context.getActionBarHeight(): Int {
    val value = TypedValue()
    val resolved =
        this.theme?.resolveAttribute(android.R.attr.actionBarSize, value, true)
    return if (resolved == true) TypedValue.complexToDimensionPixelSize(
        value.data,
        this.resources.displayMetrics
    ) else 0
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * Builds one line of device details: maker, model, locale, OS release, screen size in pixels,
 * density bucket, free external space in MB, and the short time-zone name.
 */
private fun getDeviceInfo(): String {
    // "HDPI" is also the result for any densityDpi outside the six listed buckets, such as 420.
    var density = "HDPI"
    when (Resources.getSystem().displayMetrics.densityDpi) {
        DisplayMetrics.DENSITY_HIGH -> density = "HDPI"
        DisplayMetrics.DENSITY_LOW -> density = "LDPI"
        DisplayMetrics.DENSITY_MEDIUM -> density = "MDPI"
        DisplayMetrics.DENSITY_XHIGH -> density = "XHDPI"
        DisplayMetrics.DENSITY_XXHIGH -> density = "XXHDPI"
        DisplayMetrics.DENSITY_XXXHIGH -> density = "XXXHDPI"
    }

    var external_free_space: Long = 0
    // Free space stays 0 on API 29 and above, and below API 18, because only the branch between
    // them measures it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Available bytes are divided by 1024 twice to give megabytes. For example, 4096-byte
            // blocks × 262144 free blocks = 1 GiB = 1024 MB.
            external_free_space =
                stat.blockSizeLong * stat.availableBlocksLong / 1024L / 1024L // mb
        }
    }

    return (("Manufacturer " + Build.MANUFACTURER
            + ", Model " + Build.MODEL
            + ", " + Locale.getDefault()
            + ", osVer " + Build.VERSION.RELEASE
            + ", Screen " + Resources.getSystem().displayMetrics.widthPixels + "x" + Resources.getSystem().displayMetrics.heightPixels
            + ", " + density + ", Free space " + external_free_space + "MB"
            ) + ", TimeZone " + TimeZone.getDefault().getDisplayName(
        false,
        TimeZone.SHORT
    ))
}

fun Context.getDrawableCompat(@DrawableRes drawable: Int) =
    ContextCompat.getDrawable(this, drawable)

fun Context.getInputMethodManager(): InputMethodManager =
    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun View.gone() {
    this.visibility = View.GONE
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return context.getLayoutInflater().inflate(layoutRes, this, attachToRoot)
}

fun View.inv() {
    this.visibility = View.INVISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun View.isShow(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

fun View.makeInVisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun Context.openBrowser(url: String) {
    val webpage =
        if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url" else url
    val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webpage))
    try {
        startActivity(myIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun Context.openMarket(packageName: String) {
    val uri: Uri = Uri.parse("market://details?id=" + packageName)
    val goToMarket: Intent = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the store screen off the back stack once the user leaves it. MULTIPLE_TASK
    // lets it start in a separate task.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY
                or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // Without a store app the store's web page opens; with no browser either, nothing does.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        } catch (_: ActivityNotFoundException) {
        }
    }
}


/**
 * Unlike openMarket, there is no web fallback: when no app handles the market: URI, the call
 * silently does nothing.
 */
fun Context.openMarket2(packageName: String) {
    val viewIntent = Intent(Intent.ACTION_VIEW)
    try {
        viewIntent.data = Uri.parse("market://details?id=$packageName")
        startActivity(viewIntent)
    } catch (ignored: ActivityNotFoundException) {
    }
}

fun Boolean?.orFalse() = this ?: false

/**
 * Send mail through an e-mail app, with device information appended to the body.
 */

fun Context.sendEmailMore(addresses: Array<String>, subject: String, body: String) {
    // The SENDTO intent with a bare mailto: URI serves only as the selector, so the chooser is
    // limited to apps that handle mailto.
    val primaryIntent = Intent(Intent.ACTION_SENDTO)
    primaryIntent.data = Uri.parse("mailto:")

    val fallbackIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
    fallbackIntent.putExtra(Intent.EXTRA_EMAIL, addresses)
    fallbackIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    fallbackIntent.putExtra(
        Intent.EXTRA_TEXT,
        body + "\n\n\nDEVICE INFORMATION (Device information is useful for application improvement and development)\n\n" + getDeviceInfo()
    )
    // The selector narrows which apps resolve, while the SEND_MULTIPLE intent still carries the
    // addresses, subject and body extras to the chosen app.
    fallbackIntent.selector = primaryIntent
    // Resolving first avoids an ActivityNotFoundException. When no mail app matches, a short toast
    // is shown instead.
    if (fallbackIntent.resolveActivity(packageManager) != null) {
        startActivity(fallbackIntent)
    } else {
        Toast.makeText(this, "you need install gmail", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Parameters not passed stay 0f, so setCornerRadius(topLeft = 8f) rounds only the top-left corner.
 */
fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f
) {
    // cornerRadii takes eight values, an x and y radius per corner, in the order top-left,
    // top-right, bottom-right, bottom-left. Each corner gets the same radius on both axes.
    cornerRadii = floatArrayOf(
        topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
    )
}


/**
 * Each listener keeps its own timestamp, so only repeat taps on this one view are dropped. Clicks
 * at 1000 ms and 1300 ms with the 500 ms default run the action once, because 300 < 500.
 */
inline fun View.setPreventDoubleClick(debounceTime: Long = 500, crossinline action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(view: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) return
            else action()
            // The timestamp is taken after action() returns, so the window counts from the end of
            // the action. Starting at 0 lets the first click through, since elapsedRealtime counts
            // from boot.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * The window is checked against the shared lastClickTime with this call's debounceTime. With 300
 * ms, a tap on item B 200 ms after item A's click is ignored.
 */
fun View.setPreventDoubleClickItem(debounceTime: Long = 300, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) return
            else action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}


/**
 * Replaces click handling with a touch listener. The view shrinks to 90% on press and springs back
 * on release, and the action runs on ACTION_UP only if the finger is still inside the view and the
 * debounce window has passed.
 */
inline fun View.setPreventDoubleClickScaleView(debounceTime: Long = 500, crossinline action: () -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {
        private fun onTouchSetScale(view: View, valueView: Float) {
            view.scaleX = valueView
            view.scaleY = valueView
        }

        private var lastClickTime: Long = 0
        var rect: Rect? = null
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Stores the view's bounds in parent coordinates at press time. Scaling does not
                // move left/top, so the bounds stay valid while the view is shrunk.
                rect = Rect(view.left, view.top, view.right, view.bottom)
                onTouchSetScale(view, 0.9f)
            } else {
                rect?.let {
                    // Event coordinates are relative to the view, so adding left/top maps them
                    // into the same parent space as rect. When no DOWN has been seen, rect is null
                    // and this check is skipped.
                    val x = view.left + event.x.toInt()
                    val y = view.top + event.y.toInt()
                    if (!it.contains(x, y)) {
                        onTouchSetScale(view, 1.0f)
                        // Once the finger leaves the bounds, the scale resets and false hands the
                        // event to the view's own handling, so no action runs for this gesture.
                        return false
                    }
                }
                // The scale is restored on CANCEL and on every UP, even when the click is debounced.
                if (event.action == MotionEvent.ACTION_CANCEL) onTouchSetScale(view, 1.0f)
                if (event.action == MotionEvent.ACTION_UP) {
                    onTouchSetScale(view, 1.0f)
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) return true
                    else {
                        // Unlike setPreventDoubleClick, the timestamp is set before the action
                        // runs, so the window counts from the start of the click.
                        lastClickTime = SystemClock.elapsedRealtime()
                        action()
                    }
                }
            }
            return true
        }
    })
}

/**
 * Behaves like setPreventDoubleClickScaleView, but the debounce reads and writes the file-level
 * lastClickTime. Its default window is 500 ms rather than the 300 ms of setPreventDoubleClickItem.
 */
fun View.setPreventDoubleClickItemScaleView(debounceTime: Long = 500, action: () -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {
        private fun onTouchSetScale(view: View, valueView: Float) {
            view.scaleX = valueView
            view.scaleY = valueView
        }
        var rect: Rect? = null
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                rect = Rect(view.left, view.top, view.right, view.bottom)
                onTouchSetScale(view, 0.9f)
            } else {
                rect?.let {
                    val x = view.left + event.x.toInt()
                    val y = view.top + event.y.toInt()
                    if (!it.contains(x, y)) {
                        onTouchSetScale(view, 1.0f)
                        return false
                    }
                }
                if (event.action == MotionEvent.ACTION_CANCEL) onTouchSetScale(view, 1.0f)
                if (event.action == MotionEvent.ACTION_UP) {
                    onTouchSetScale(view, 1.0f)
                    // Because the timestamp is shared, a recent click through
                    // setPreventDoubleClickItem can also block this release.
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) return true
                    else {
                        lastClickTime = SystemClock.elapsedRealtime()
                        action()
                    }
                }
            }
            return true

        }
    })

}



/**
 * Extension for changing the color of a TextView.
 */
fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(context.getColorCompat(color))
}

/**
 * color is a resource id. Wrapping it in a single-color ColorStateList gives the same tint in
 * every state.
 */
fun ImageView.setTintColor(color:Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context,color))
}

fun View.show() {
    this.visibility = View.VISIBLE
}
