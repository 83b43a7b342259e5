/*
 * Button variant that draws its icon itself in the top-right corner instead of letting
 * MaterialButton place it. setIcon gives the superclass null and keeps a mutated copy in srcIcon.
 * Tint changes and layout both update that copy's tint and bounds, and onDraw paints it over the
 * button.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

class AppMaterialButtonIconAngle : AppMaterialButton {

    /**
     * Passes the superclass's current icon back through the setIcon override, so it is captured
     * into srcIcon after field initialization.
     */
    constructor(context: Context) : super(context) {
        icon = icon
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        icon = icon
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        icon = icon
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyIconPosition(right-left, bottom-top)
    }

    private fun applyIconPosition(width: Int, height: Int) {
        srcIcon ?: return
        val dpi = context.resources.displayMetrics.density
        // When no icon size is set, the icon is a square of half the button height.
        val iconSizePix = if(iconSize > 0) iconSize else height/2
        // Example: width 200, height 48, iconPadding 8, strokeWidth 2, density 2 and no icon size
        // give size 24, edgeRight 190, edgeTop 10 and shift 8, so the bounds are (174,18,198,42).
        // The 4dp shift pushes the icon right and down into the padding.
        val edgeRight = width - iconPadding - strokeWidth
        val edgeTop = iconPadding + strokeWidth
        val shift = (4*dpi).toInt()
        srcIcon!!.bounds.set(
            edgeRight + shift - iconSizePix,
            edgeTop + shift,
            edgeRight + shift,
            edgeTop + shift + iconSizePix
        )
    }

    private var srcIcon: Drawable? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        srcIcon?.draw(canvas ?: return)
    }

    override fun setIcon(drawable: Drawable?) {
        super.setIcon(null)
        // The copy from constantState is mutated so that alpha and tint changes do not reach other
        // drawables sharing that state. A drawable without a constant state leaves srcIcon null,
        // and no icon is drawn.
        srcIcon = drawable?.constantState?.newDrawable()?.mutate()
        // The icon has empty bounds until the position is computed.
        srcIcon?.bounds = Rect()
        srcIcon?.alpha = (255 * iconAlpha).toInt()
        updateIcon()
    }

    override fun setIconTint(iconTint: ColorStateList?) {
        super.setIconTint(iconTint)
        updateIcon()
    }

    private fun updateIcon() {
        srcIcon?.run {
            DrawableCompat.setTintList(this, iconTint)
            iconTintMode?.let { DrawableCompat.setTintMode(this, it) }
            // Before the first layout, width and height are 0, so the bounds are provisional until
            // onLayout recomputes them.
            applyIconPosition(width, height)
        }
    }
}
