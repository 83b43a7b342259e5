/*
 * A dot-style page indicator view that draws one shared icon drawable several times in a row and
 * highlights one of them. The number of icons is capped at maxCount, and setViewPager keeps the
 * count and selection in step with a ViewPager and its adapter. setCount resizes the list of icon
 * rectangles and requests layout, onLayout fills those rectangles, and onDraw paints the icon into
 * each one with the selected or unselected state. Selection values can exceed the icon count;
 * getRealSelectionIndex maps them onto the visible icons.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import kotlin.math.max
import kotlin.math.min

class AppPagerIndicator : View, ColorStyler.Styleable {

    /**
     * Pixel size forced for every icon when positive; -1 means the size comes from the drawable or
     * falls back to 8dp.
     */
    private var defaultIconSize = -1
    /**
     * Factor applied to the tint alpha for unselected icons, so 0.5 turns an opaque 255 alpha into
     * 127.
     */
    private var iconAlphaInactive = .5f
    /**
     * Gap between icons in pixels, scaled by density in initAttrs; layout may replace it with a
     * fitted gap.
     */
    private var space = 16
    private var iconDrawable: Drawable = ColorDrawable()
    /**
     * Selected value in the maxValue range rather than an icon index; -1 leaves every icon
     * unselected because no index matches it.
     */
    private var currentValue = -1
    private var maxCount = 5
    private var maxValue = 5

    private var bgTintEnum: Int = 0
    private var iconTintEnum: Int = 0
    @ColorInt
    private var iconTint: Int = 0

    /**
     * Holds one rectangle per visible icon, so its size is the number of icons drawn.
     */
    private val iconBounds = mutableListOf<Rect>()

    private val onPagerListener = OnPageChangeListener {
        setSelected(it)
    }

    /**
     * An adapter with N pages gives N icons (capped by setCount) and a value range of 0 to N-1.
     */
    private val onAdapterChangeListener = OnAdapterChangeListener {
        setCount(it)
        setMaxValue(it - 1)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Scaling runs before the attributes are read, so an explicit api_space value is used as
        // given in pixels.
        space = (space * resources.displayMetrics.density).toInt()
        var count = 5
        var iconResId = 0
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AppPagerIndicator).run {
                count = getInt(R.styleable.AppPagerIndicator_android_count, count)
                maxCount = getInt(R.styleable.AppPagerIndicator_api_max_count, maxCount)
                maxValue = getInt(R.styleable.AppPagerIndicator_api_max_value, maxValue)
                defaultIconSize =
                    getDimensionPixelSize(R.styleable.AppPagerIndicator_api_icon_size, defaultIconSize)
                space = getDimensionPixelSize(R.styleable.AppPagerIndicator_api_space, space)
                iconAlphaInactive =
                    getFloat(R.styleable.AppPagerIndicator_api_icon_alpha_inactive, iconAlphaInactive)
                currentValue = getInt(R.styleable.AppPagerIndicator_android_value, currentValue)
                bgTintEnum = getInt(R.styleable.AppPagerIndicator_android_backgroundTint, 0)
                iconTintEnum = getInt(R.styleable.AppPagerIndicator_api_iconTint, 0)
                iconTint = getColor(R.styleable.AppPagerIndicator_api_icon_tint, 0)
                iconResId = getResourceId(R.styleable.AppPagerIndicator_android_src, 0)
                recycle()
            }
        }
        // Calls run after the attributes are read, so setCount clamps against the maxCount from
        // XML.
        setCount(count)
        setSelected(currentValue)
        setIcon(iconResId)
        if (isInEditMode) {
            SchemePreviewHelper.run {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    fun setCount(count: Int) {
        // Clamps to maxCount, so 12 pages with the default cap of 5 give five icons.
        val newCount = when {
            count >= maxCount -> maxCount
            else -> count
        }
        // Skipping an unchanged count avoids a new layout pass; a zero or negative count leaves
        // the list empty.
        if (newCount == iconBounds.size) return
        val newIconBounds = generateSequence(0, Int::inc)
            .takeWhile { it < newCount }
            .mapTo(mutableListOf(), { Rect() })
        iconBounds.clear()
        iconBounds.addAll(newIconBounds)
        requestLayout()
    }

    fun setIcon(@DrawableRes resId: Int) {
        // A null result or any exception from loading, such as for resource id 0, falls back to
        // the default oval.
        val drawable = try {
            DrawableProcessor(context).getDrawable(resId) ?: defaultDrawable()
        } catch (e: Exception) {
            defaultDrawable()
        }
        setIcon(drawable)
    }

    private fun defaultDrawable(): Drawable {
        val size = when {
            defaultIconSize > 0 -> defaultIconSize
            else -> (8 * resources.displayMetrics.density).toInt()
        }
        val drawable = ShapeDrawable(OvalShape()).apply {
            intrinsicWidth = size
            intrinsicHeight = size
            with(paint) {
                color = Color.WHITE
                 style = Paint.Style.FILL
            }
        }
        // Every state gets white, with unselected states dimmed by iconAlphaInactive.
        DrawableCompat.setTintList(drawable, getColorStateList(Color.WHITE))
        return drawable
    }

    private fun getColorStateList(@ColorInt color: Int): ColorStateList {
        val colorSelected = color
        val colorPressed = color
        val colorDefault = getColorMultAlpha(color, iconAlphaInactive)
        // Lists are matched in order, so selected wins, then pressed, and the empty set catches
        // every other state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        val colors = intArrayOf(colorSelected, colorPressed, colorDefault)
        return ColorStateList(states, colors)
    }

    @ColorInt
    private fun getColorMultAlpha(@ColorInt color: Int, alpha: Float): Int {
        return ColorUtils.setAlphaComponent(
            color,
            (Color.alpha(color).toFloat() * alpha).coerceIn(0f, 255f).toInt()
        )
    }

    fun setIcon(icon: Drawable) {
        // Mutating gives this view its own drawable state, so tinting it does not change other
        // users of the same drawable.
        iconDrawable = DrawableCompat.wrap(icon).mutate()
        applyIconTint()
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // The styleable enum read from XML picks which palette colour feeds the background tint
        // and the icon tint.
        colorPalette.applyValidColor(bgTintEnum) { color ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        }
        colorPalette.applyValidColor(iconTintEnum) { color ->
            setIconTint(color)
        }
    }

    fun setIconTint(@ColorInt tint: Int) {
        iconTint = tint
        applyIconTint()
    }

    private fun applyIconTint() {
        // A transparent tint (the default 0) means none was set, so the drawable keeps its own
        // colours.
        if (iconTint == Color.TRANSPARENT) return
        iconDrawable.run {
            // SRC_IN keeps the icon's shape and replaces its colour with the tint for the current
            // state.
            DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
            DrawableCompat.setTintList(this, getColorStateList(iconTint))
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // With no icons, one icon's worth of space is still requested.
        val count = if (iconBounds.isNotEmpty()) iconBounds.size else 1
        val srcIconSize = getSrcIconSize()
        // Example: 16px icons, a 32px gap and 5 icons give 16*5 + 32*4 = 208px plus horizontal
        // padding.
        val desiredWidth = srcIconSize.x * count + space * (count - 1) + paddingLeft + paddingRight
        val desiredHeight = srcIconSize.y + paddingTop + paddingBottom

        when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }
            .let { widthSize = it }
        when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }
            .let { heightSize = it }
        setMeasuredDimension(
            widthSize,
            heightSize
        )
    }

    private fun getSrcIconSize(): Point {
        // A drawable with no intrinsic size reports -1; a negative width and height give the 8dp
        // default, and one negative side gives a square from the other side.
        if (defaultIconSize > 0) return Point(defaultIconSize, defaultIconSize)
        val defaultSize = (8 * resources.displayMetrics.density).toInt()
        val max = max(iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        val min = min(iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        return when {
            max < 0 -> Point(defaultSize, defaultSize)
            min < 0 -> Point(max, max)
            else -> Point(
                iconDrawable.intrinsicWidth,
                iconDrawable.intrinsicHeight
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateIconBounds(right - left, bottom - top)
    }

    private fun updateIconBounds(width: Int, height: Int) {
        // Layout with zero size or no icons leaves the rectangles as they were.
        if (iconBounds.isEmpty() || height == 0 || width == 0) return
        val iconSize = getItemSize(width, height)
        val iconsCount = iconBounds.size
        // The gap is recomputed from the scaled icon width, so the icons spread across the padded
        // width.
        val space = getSpaceFitSize(width, iconSize.x, iconsCount)
        val drawableHeight = iconSize.y

        val top = (height - drawableHeight) / 2
        val bottom = top + drawableHeight

        // Icons are aligned to the right padding edge
        val diff = width - paddingRight - (iconsCount * iconSize.x) - ((iconsCount - 1) * space)
        val offset: Int = diff

        for (i in iconBounds.indices) {
            // Despite the names, right holds each icon's left edge and left its right edge; icon i
            // starts i icon widths and i gaps after offset.
            val right = offset + iconSize.x * i + space * i
            val left = right + iconSize.x
            iconBounds[i].set(right, top, left, bottom)
        }
    }

    private fun getItemSize(width: Int, height: Int): Point {
        return if (iconBounds.isEmpty() || height == 0 || width == 0) Point() else {
            getIconFitSize(width, height, iconBounds.size).let { getIconSize(it) }
        }
    }

    /**
     * Returns the largest square side each icon can take. Example: a 208px width, no padding, a
     * 32px gap and 5 icons give (208 - 128) / 5 = 16; the result is the smaller of that and the
     * padded height.
     */
    private fun getIconFitSize(width: Int, height: Int, count: Int): Float {
        if (count <= 0) return 0f

        val looseHeight: Float = (height - paddingTop - paddingBottom).toFloat()
        val looseWidth = ((width - paddingLeft - paddingRight).toFloat() - space * (count - 1)) / count

        return if (looseWidth > 0) min(looseHeight, looseWidth) else looseHeight
    }

    private fun getIconSize(fitSize: Float): Point {
        return Point(getSrcIconSize()).apply {
            // One scale factor for both sides keeps the icon's aspect ratio while fitting the
            // larger side into fitSize.
            val scale = min(fitSize / x, fitSize / y)
            x = (x * scale).toInt()
            y = (y * scale).toInt()
        }
    }

    private fun getSpaceFitSize(width: Int, itemWidth: Int, count: Int): Int {
        val space = ((width - paddingLeft - paddingRight).toFloat() - (itemWidth * count)) / (count - 1)
        // The result never drops below 4px, even when the icons fill or overflow the width.
        return max(space.toInt(), 4)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (iconBounds.isEmpty() || canvas == null) return
        val currentIndex = getRealSelectionIndex(currentValue)
        for (i in iconBounds.indices) {
            val bounds = iconBounds[i]
            // One drawable is reused for every icon, so its state and bounds are set just before
            // each draw; the unselected state falls through to the dimmed colour.
            iconDrawable.state =
                if (i == currentIndex) intArrayOf(android.R.attr.state_selected)
                else intArrayOf(-android.R.attr.state_selected)
            iconDrawable.bounds = bounds
            iconDrawable.draw(canvas)
        }
    }

    // Maps the selected value onto the visible indicators, keeping the selection centered while possible
    private fun getRealSelectionIndex(currentSelection: Int): Int {
        // Example: with 5 icons and maxValue 9, the centre is 2 and diffCenter is 7. Values 0 to 2
        // map straight across, 3 to 7 stay on icon 2, 8 gives 3, and 9 gives 4.
        val centralPosition = iconBounds.size / 2
        val diffCenter = maxValue - centralPosition
        return when {
            currentSelection > centralPosition -> {
                when {
                    currentSelection <= diffCenter -> centralPosition
                    else -> currentSelection - diffCenter + centralPosition
                }
            }
            else -> currentSelection
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        viewPager.run {
            // Removing first means calling setViewPager again does not register the listeners
            // twice.
            removeOnPageChangeListener(onPagerListener)
            removeOnAdapterChangeListener(onAdapterChangeListener)

            addOnPageChangeListener(onPagerListener)
            addOnAdapterChangeListener(onAdapterChangeListener)

            // Passing the current adapter as both old and new re-registers the data observer and
            // syncs the icon count straight away.
            onAdapterChangeListener.onAdapterChanged(this, adapter, adapter)
        }
    }

    fun clearSelection() {
        setSelected(-1)
    }

    fun setSelected(position: Int) {
        currentValue = position
        invalidate()
    }

    fun setMaxValue(max: Int) {
        maxValue = max
        invalidate()
    }

    companion object {

        class OnPageChangeListener(val listener: (position: Int) -> Unit) :
            ViewPager.SimpleOnPageChangeListener() {
            /**
             * The selection follows the position reported on each scroll callback, not only on
             * page settle.
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                listener.invoke(position)
            }
        }

        class OnAdapterChangeListener(val listener: (count: Int) -> Unit) :
            ViewPager.OnAdapterChangeListener {

            private var adapter: PagerAdapter? = null
            private val datasetObserver = DatasetObserver {
                onDataChanged()
            }

            override fun onAdapterChanged(
                viewPager: ViewPager,
                oldAdapter: PagerAdapter?,
                newAdapter: PagerAdapter?
            ) {
                oldAdapter?.run {
                    // DataSetObservable throws IllegalStateException when the observer was never
                    // registered, which happens on the first sync from setViewPager, so the error
                    // is ignored.
                    try {
                        unregisterDataSetObserver(datasetObserver)
                    } catch (e: Exception) {
                    }
                }
                this.adapter = newAdapter
                newAdapter?.run {
                    registerDataSetObserver(datasetObserver)
                }
                onDataChanged()
            }

            fun onDataChanged() {
                // A missing adapter counts as zero pages, which clears the icons and sets maxValue
                // to -1.
                val count = this.adapter?.count ?: 0
                listener.invoke(count)
            }
        }

        /**
         * Wraps a lambda so an adapter's data changes recount the pages through onDataChanged.
         */
        class DatasetObserver(val listener: () -> Unit) : DataSetObserver() {
            override fun onChanged() {
                listener.invoke()
            }
        }
    }

}
