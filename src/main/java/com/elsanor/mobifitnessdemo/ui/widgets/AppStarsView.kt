/*
 * A row of star icons that shows a rating and can set it by touch. init reads the icons, count,
 * size, spacing and palette enums from XML. onMeasure lays the stars out once per setCount, and
 * onDraw paints the stars up to the selection with the active icon. Taps are handled only while
 * isWaitingClick is true: the tap position becomes a rate, which goes through setRate and then to
 * the listener. applyStyle later replaces the background and both icons with copies tinted from
 * the palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.views.RatingView

class AppStarsView : View, RatingView, ColorStyler.Styleable {

    /**
     * These are the icons for inactive and active stars. applyStyle can replace them with tinted
     * copies, and init must load them before anything measures or draws.
     */
    private lateinit var starNormal: Drawable
    private lateinit var starActive: Drawable

    /**
     * These palette colour selectors come from XML attributes. They stay 0 when the view is built
     * from code or the attribute is absent, and applyStyle passes them to
     * ColorPalette.applyValidColor.
     */
    private var bgTintEnum : Int = 0
    private var itemsMargin : Int = 0
    private var iconNormalTintEnum : Int = 0
    private var iconActiveTintEnum : Int = 0
    private var starCount = 5
    /**
     * This is the zero-based index of the last active star, and -1 means no star is active. The
     * public API is one-based: getSelectedRate adds 1, and setRate/setCount subtract 1.
     */
    private var selectedStarIndex: Int = -1
    // Horizontal start and end of each star
    private var itemLocation: Array<IntArray>? = null
    /**
     * It receives the zero-based index after a tap, not the one-based rate that getSelectedRate
     * returns.
     */
    private var listener: ((selectedStarIndex: Int) -> Unit)? = null
    private var itemHeight = 0
    private var itemWidth = 0
    /**
     * While false, touches get default View handling and the rating cannot change by tapping.
     */
    var isWaitingClick: Boolean = false
    private lateinit var drawableProcessor: DrawableProcessor

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    fun setListener(listener: ((selectedStarIndex : Int) -> Unit)?) {
        this.listener = listener
    }

    private fun init(attrs: AttributeSet?) {
        val resources = resources
        // The default gap between stars is 4dp in pixels, for example 8 px at density 2.0.
        val defaultSpace = (4 * resources.displayMetrics.density).toInt()
        itemsMargin = defaultSpace
        val context = context
        drawableProcessor = DrawableProcessor(context)
        var defaultIconSize = true


        var iconEmptyRes = R.drawable.ic_star_outline_black_24dp
        var iconFillRes = R.drawable.ic_star_filled_black_24dp
        // This local one-based rate shadows the field. Its default of 0 becomes index -1 in
        // setRate, so no star starts active.
        var selectedStarIndex = 0

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.AppStarsView)

            with(ta) {
                bgTintEnum = getInt(R.styleable.AppStarsView_bg_tint, 0)
                iconNormalTintEnum = getInt(R.styleable.AppStarsView_icon_normal_color, 0)
                iconActiveTintEnum = getInt(R.styleable.AppStarsView_icon_active_color, 0)
                iconEmptyRes = getResourceId(R.styleable.AppStarsView_icon_normal, iconEmptyRes)
                iconFillRes = getResourceId(R.styleable.AppStarsView_icon_active, iconFillRes)
                starCount = getInt(R.styleable.AppStarsView_icon_count, starCount)
                selectedStarIndex = getInt(R.styleable.AppStarsView_selected_star_index, selectedStarIndex)
                itemsMargin = getDimensionPixelSize(R.styleable.AppStarsView_items_margin, itemsMargin)
                itemHeight = getDimensionPixelSize(R.styleable.AppStarsView_icon_height, itemHeight)
                itemWidth = getDimensionPixelSize(R.styleable.AppStarsView_icon_width, itemWidth)
                defaultIconSize = getBoolean(R.styleable.AppStarsView_default_icon_size, defaultIconSize)
                recycle()
            }
        }

        // Both drawables must resolve, because a null from getDrawable throws here.
        starNormal = drawableProcessor.getDrawable(iconEmptyRes)!!
        starActive = drawableProcessor.getDrawable(iconFillRes)!!

        // Explicit icon_height/icon_width are used only when positive and while default_icon_size
        // is true, which is its default. Otherwise the inactive star's intrinsic size wins, and
        // the active star is drawn in the same bounds.
        itemHeight = if(itemHeight > 0 && defaultIconSize) itemHeight else starNormal.intrinsicHeight
        itemWidth = if(itemWidth > 0 && defaultIconSize) itemWidth else starNormal.intrinsicWidth

        setRate(selectedStarIndex)

        // In the layout editor the view styles itself at once with preview colours.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    /**
     * For each enum, applyValidColor decides whether the lambda runs and with which colour. The
     * icon tints replace the stored drawables that onDraw uses.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { color -> ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color)) }
        colorPalette.applyValidColor(iconNormalTintEnum) { color -> starNormal = applyTint(starNormal, color) }
        colorPalette.applyValidColor(iconActiveTintEnum) { color -> starActive = applyTint(starActive, color) }
    }

    private fun applyTint(drawable: Drawable, tint: Int) : Drawable {
        // Keeps the untinted drawable when the processor returns null.
        return drawableProcessor.setTint(drawable, tint) ?: drawable
    }

    /**
     * Takes a one-based selectedIndex, so rate 3 becomes index 2. It then clears the cached star
     * positions and requests layout, so that onMeasure rebuilds them for the new count.
     */
    fun setCount(count : Int, selectedIndex : Int) {
        starCount = count
        itemLocation = null
        selectedStarIndex = selectedIndex - 1
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Positions are rebuilt only after setCount clears them. Each star spans itemWidth, and
        // the next starts itemsMargin later. With width 24, margin 4 and 5 stars, the spans are
        // [0,24], [28,52], [56,80], [84,108] and [112,136].
        if (itemLocation == null) {
            itemLocation = Array(starCount) { IntArray(2) }
            itemLocation!![0][0] = 0
            itemLocation!![0][1] = itemWidth

            for (i in 1 until starCount) {
                itemLocation!![i][0] = itemLocation!![i - 1][1] + itemsMargin
                itemLocation!![i][1] = itemLocation!![i][0] + itemWidth
            }
        }

        // The measure specs are ignored. The view always asks for all stars plus the gaps between
        // them, 24*5 + 4*4 = 136 in the example, and one icon's height.
        val desiredWidth = itemWidth * starCount + itemsMargin * (starCount - 1)
        val desiredHeight = itemHeight

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until the first measure pass has built the positions.
        if (itemLocation == null) {
            return
        }
        for (i in 0 until starCount) {
            // Stars up to and including the zero-based selection use the active icon, so index -1
            // draws every star inactive.
            val icon = if (i <= selectedStarIndex) starActive else starNormal
            icon.setBounds(itemLocation!![i][0], 0, itemLocation!![i][1], itemHeight)
            icon.draw(canvas)
        }
    }

    /**
     * When waiting for a click, every event is consumed so the gesture stays with this view. Only
     * ACTION_DOWN changes the rate, and it notifies the listener even when the rate is unchanged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isWaitingClick) {
            return super.onTouchEvent(event)
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            val index = getRateByPosition(event.x)
            setRate(index)
            listener?.invoke(selectedStarIndex)
        }

        return true
    }

    /**
     * Maps x to a one-based rate with inclusive bounds. An x in a gap, past the last star or
     * before measuring returns the current rate. In the example layout, x=30 gives 2, while x=26
     * keeps the rate.
     */
    private fun getRateByPosition(xPos: Float): Int {
        if (itemLocation == null) {
            return getSelectedRate()
        }

        for (i in 0 until starCount) {
            if (xPos >= itemLocation!![i][0] && xPos <= itemLocation!![i][1]) {
                return i + 1
            }
        }

        return getSelectedRate()
    }

    /**
     * A rate above starCount is clamped to starCount. Values below 1 pass through and leave no
     * star active, so 0 becomes index -1. Every call goes through setCount, so it also triggers a
     * relayout.
     */
    override fun setRate(index: Int) {
        setCount(starCount, if(index >= starCount) starCount else index)
    }

    override fun getSelectedRate(): Int {
        return selectedStarIndex + 1
    }
}
