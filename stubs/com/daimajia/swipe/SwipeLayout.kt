// Small working replacement for the daimajia AndroidSwipeLayout library (com.daimajia.swipe.SwipeLayout),
// written for this app from its call sites. It is not the library itself.
package com.daimajia.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A FrameLayout whose last child is the surface view; the other children are bottom views that a
 * horizontal drag reveals. A bottom view registered with [addDrag] for [DragEdge.Right] sits at the
 * right edge and is revealed by dragging the surface to the left ([DragEdge.Left] mirrors this).
 * Top/Bottom edges are accepted by [addDrag] but never dragged.
 *
 * The surface is moved with translationX. In [ShowMode.PullOut] the bottom view slides in beside
 * the surface; in [ShowMode.LayDown] it stays put underneath it.
 */
open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ShowMode { LayDown, PullOut }

    enum class DragEdge { Left, Right, Top, Bottom }

    interface SwipeListener {
        fun onStartOpen(layout: SwipeLayout)
        fun onOpen(layout: SwipeLayout)
        fun onStartClose(layout: SwipeLayout)
        fun onClose(layout: SwipeLayout)
        fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int)
        fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float)
    }

    var showMode: ShowMode = ShowMode.PullOut
        set(value) {
            field = value
            applyOffset()
            requestLayout()
        }

    private val dragViews = LinkedHashMap<DragEdge, View>()
    private val listeners = ArrayList<SwipeListener>()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val flingVelocity = 400f * resources.displayMetrics.density // px per second

    /** Current horizontal offset of the surface: <= 0 for the Right edge, >= 0 for the Left edge. */
    private var offset = 0
    private var activeEdge: DragEdge? = null
    private var wantOpen = false

    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var dragStartX = 0f
    private var dragStartOffset = 0
    private var velocityTracker: VelocityTracker? = null
    private var animator: ValueAnimator? = null

    fun addDrag(dragEdge: DragEdge, child: View) {
        dragViews[dragEdge] = child
        requestLayout()
    }

    fun addSwipeListener(l: SwipeListener) {
        listeners.add(l)
    }

    fun removeAllSwipeListener() {
        listeners.clear()
    }

    /** Reveals the bottom view (Right edge if registered, else Left). */
    @JvmOverloads
    fun open(smooth: Boolean = true) {
        val edge = activeEdge?.takeIf { edgeView(it) != null }
            ?: listOf(DragEdge.Right, DragEdge.Left).firstOrNull { edgeView(it) != null }
            ?: return
        activeEdge = edge
        wantOpen = true
        settleTo(fullOffset(edge), smooth)
    }

    /** Hides the bottom view again. */
    @JvmOverloads
    fun close(smooth: Boolean = true) {
        wantOpen = false
        settleTo(0, smooth)
    }

    // ---- layout -------------------------------------------------------------------------------

    private fun surfaceView(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    private fun edgeView(edge: DragEdge): View? {
        val v = dragViews[edge]
        if (v != null) return v
        // Nothing registered: treat the first child as the right-hand bottom view.
        return if (edge == DragEdge.Right && dragViews.isEmpty() && childCount > 1) getChildAt(0) else null
    }

    private fun fullOffset(edge: DragEdge?): Int {
        val w = edge?.let { edgeView(it) }?.let { if (it.width > 0) it.width else it.measuredWidth } ?: 0
        return when (edge) {
            DragEdge.Right -> -w
            DragEdge.Left -> w
            else -> 0
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Pin the horizontal bottom views to their edges.
        for ((edge, v) in listOf(DragEdge.Right, DragEdge.Left).mapNotNull { e -> edgeView(e)?.let { e to it } }) {
            if (v.parent !== this) continue
            val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
            val w = v.measuredWidth
            val l = if (edge == DragEdge.Right) {
                (right - left) - paddingRight - (lp?.rightMargin ?: 0) - w
            } else {
                paddingLeft + (lp?.leftMargin ?: 0)
            }
            v.layout(l, v.top, l + w, v.bottom)
        }
        if (!dragging && animator == null) {
            val target = if (wantOpen) fullOffset(activeEdge) else 0
            if (target != offset) setOffset(target) else applyOffset()
        } else {
            applyOffset()
        }
    }

    private fun applyOffset() {
        surfaceView()?.translationX = offset.toFloat()
        for (edge in listOf(DragEdge.Right, DragEdge.Left)) {
            val v = edgeView(edge) ?: continue
            if (v === surfaceView()) continue
            val w = v.width.toFloat()
            val shown = if (edge == activeEdge) offset.toFloat() else 0f
            v.translationX = when {
                showMode == ShowMode.LayDown -> 0f
                edge == DragEdge.Right -> w + shown   // off-screen right when closed
                else -> -w + shown                    // off-screen left when closed
            }
        }
    }

    /** Moves the surface and reports the change to the listeners. */
    private fun setOffset(newOffset: Int) {
        val old = offset
        if (newOffset == old) return
        val full = fullOffset(activeEdge)
        val snapshot = listeners.toList()
        if (old == 0) snapshot.forEach { it.onStartOpen(this) }
        else if (old == full) snapshot.forEach { it.onStartClose(this) }
        offset = newOffset
        applyOffset()
        val s = surfaceView()
        snapshot.forEach { it.onUpdate(this, (s?.left ?: 0) + offset, s?.top ?: 0) }
        if (newOffset == full && full != 0) snapshot.forEach { it.onOpen(this) }
        else if (newOffset == 0) snapshot.forEach { it.onClose(this) }
    }

    private fun stopAnimation() {
        val a = animator
        animator = null
        a?.cancel()
    }

    private fun settleTo(target: Int, smooth: Boolean) {
        stopAnimation()
        if (!smooth || target == offset || width == 0) {
            setOffset(target)
            return
        }
        val a = ValueAnimator.ofInt(offset, target)
        a.duration = 200
        a.addUpdateListener { setOffset(it.animatedValue as Int) }
        a.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (animator === animation) {
                    animator = null
                    setOffset(target)
                }
            }
        })
        animator = a
        a.start()
    }

    // ---- touch --------------------------------------------------------------------------------

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            velocityTracker?.recycle()
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging) tryStartDrag(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onDown(ev)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) tryStartDrag(ev)
                if (dragging) {
                    val edge = activeEdge
                    val full = fullOffset(edge)
                    val raw = dragStartOffset + (ev.x - dragStartX).toInt()
                    setOffset(if (full < 0) raw.coerceIn(full, 0) else raw.coerceIn(0, full))
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    release()
                } else if (ev.actionMasked == MotionEvent.ACTION_UP) {
                    // A tap on an open layout always closes it here, while the library closes on
                    // tap only when clickToClose is set, and that is off by default.
                    if (offset != 0) close() else performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun onDown(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        dragging = false
    }

    private fun tryStartDrag(ev: MotionEvent) {
        val dx = ev.x - downX
        val dy = ev.y - downY
        if (abs(dx) <= touchSlop || abs(dx) <= abs(dy)) return
        if (offset == 0) {
            val edge = if (dx < 0) DragEdge.Right else DragEdge.Left
            if (edgeView(edge) == null || fullOffset(edge) == 0) return
            activeEdge = edge
        } else if (activeEdge == null) {
            return
        }
        stopAnimation()
        dragging = true
        dragStartX = ev.x
        dragStartOffset = offset
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    private fun release() {
        dragging = false
        val vt = velocityTracker
        vt?.computeCurrentVelocity(1000)
        val xvel = vt?.xVelocity ?: 0f
        val yvel = vt?.yVelocity ?: 0f
        listeners.toList().forEach { it.onHandRelease(this, xvel, yvel) }
        val full = fullOffset(activeEdge)
        // Velocity towards the open side (positive = opening).
        val openingVel = if (full < 0) -xvel else xvel
        val shouldOpen = when {
            full == 0 -> false
            openingVel >= flingVelocity -> true
            openingVel <= -flingVelocity -> false
            else -> abs(offset) > abs(full) / 2
        }
        if (shouldOpen) open() else close()
    }

    override fun onDetachedFromWindow() {
        val a = animator
        animator = null
        a?.end() // jump to the final position
        velocityTracker?.recycle()
        velocityTracker = null
        super.onDetachedFromWindow()
    }
}
