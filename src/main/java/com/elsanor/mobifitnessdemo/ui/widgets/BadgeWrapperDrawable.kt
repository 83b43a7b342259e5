package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList

/**
 * Draws [icon] with a round badge in its top right corner (the mark of unread notifications).
 * The badge has the diameter given by [setBadgeSize] and stays red whatever tint the icon gets.
 */
class BadgeWrapperDrawable(private val icon: Drawable) : Drawable() {

    private var badgeSize: Int = 0

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DEFAULT_BADGE_COLOR
        style = Paint.Style.FILL
    }

    fun setBadgeSize(size: Int) {
        badgeSize = size
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        icon.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        icon.draw(canvas)
        if (badgeSize <= 0) return
        val radius = badgeSize / 2f
        canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, badgePaint)
    }

    override fun getIntrinsicWidth(): Int = icon.intrinsicWidth

    override fun getIntrinsicHeight(): Int = icon.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        icon.alpha = alpha
        badgePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The filter (the tint of the icon view) applies to the icon only; the badge keeps its colour
        icon.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun setTintList(tint: ColorStateList?) {
        icon.setTintList(tint)
        invalidateSelf()
    }

    override fun isStateful(): Boolean = icon.isStateful

    override fun onStateChange(state: IntArray): Boolean = icon.setState(state)

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private val DEFAULT_BADGE_COLOR = Color.parseColor("#f44336")
    }
}
