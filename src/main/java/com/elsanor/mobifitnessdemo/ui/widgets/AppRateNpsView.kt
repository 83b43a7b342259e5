/*
 * Horizontal row of tappable score cells, by default 0 through 10, each drawn as one shared shape
 * tinted by its position with its number centered on it. onMeasure splits the width into equal
 * cells separated by a 4dp margin and records each cell's left and right edges. onDraw and the
 * touch handler both read those edges, so positions are valid only after a measure pass. Touches
 * change the selection only while isWaitingClick is true.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.views.RatingView

class AppRateNpsView : View, RatingView, ColorStyler.Styleable {

    /**
     * Indices below 7 fall in the negative band, 7 and 8 in the neutral band, and 9 and up in the
     * positive band. For example, a selected 8 draws with bgColorNeutral and dark text.
     */
    private val NEUTRAL_INDEX = 7
    private val POSITIVE_INDEX = 9

    private var bgTintEnum: Int = 0

    private var itemWidth = 0
    private var itemHeight = 0
    private var itemPaddingTop = 0
    /**
     * Each cell has a pair [left, right] in pixels; the array is sized to totalCount and filled in
     * onMeasure.
     */
    private var itemLocation: Array<IntArray>? = null
    private var itemsMargin = 0

    var isWaitingClick = false
    private var listener: ((rate: Int) -> Unit)? = null

    private var totalCount = 11
    /**
     * -1 means no selection, which makes every cell count as active in isActive.
     */
    private var selectedRateIndex = -1
    private var rateLabels: List<String> = emptyList()

    private var bgColor = 0
    private var bgColorNegative = 0
    private var bgColorNeutral = 0
    private var bgColorPositive = 0

    private var textColorLight = 0
    private var textColorDark = 0

    private lateinit var drawableProcessor: DrawableProcessor
    private lateinit var rateNormalDrawable: Drawable
    private lateinit var normalTextPaint: TextPaint
    private lateinit var activeTextPaint: TextPaint
    private var textBaseLine = 0f
    private val textBounds = Rect()

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    fun setListener(listener: ((rate: Int) -> Unit)?) {
        this.listener = listener
    }

    private fun init(attrs: AttributeSet?) {
        itemsMargin = (resources.displayMetrics.density * 4).toInt()
        drawableProcessor = DrawableProcessor.with(context)

        val drawableResId = attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppRateNpsView)
            typedArray.run {
                bgTintEnum = getInt(R.styleable.AppRateNpsView_bgTint, 0)
                // A resource id of 0 (attribute missing) becomes null, so the default oval is
                // used.
                getResourceId(R.styleable.AppRateNpsView_drawable, 0)
                        .run { takeIf { it != 0 } }
                        .also { recycle() }
            }
        }
        rateNormalDrawable = drawableResId?.run { drawableProcessor.getDrawable(this) } ?: defaultDrawable()

        initColors()
        initPaints()

        if (isInEditMode) {
            totalCount = 11
            // The layout preview shows index 7 selected, a cell in the neutral band.
            selectedRateIndex = POSITIVE_INDEX - 2
        }
        itemLocation = Array<IntArray>(totalCount, { IntArray(2) })
        updateRateLabels()
    }

    private fun defaultDrawable(): Drawable {
        return ShapeDrawable(OvalShape()).apply {
            // Filled white oval, 24dp square; applyTint recolors it for each cell.
            val desiredSize = (resources.displayMetrics.density * 24).toInt()
            intrinsicWidth = desiredSize
            intrinsicHeight = desiredSize
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
        }
    }

    private fun initColors() {
        bgColor = Color.parseColor("#BDBDBD")
        bgColorNegative = Color.parseColor("#C70000")
        bgColorNeutral = Color.parseColor("#FFA800")
        bgColorPositive = Color.parseColor("#3A9944")

        textColorLight = Color.parseColor("#FFFFFF")
        textColorDark = Color.parseColor("#222222")
    }

    private fun initPaints() {
        val defTextView = TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppTheme_Caption)
        }

        normalTextPaint = TextPaint().apply {
            // The caption size is only a starting value; onMeasure replaces it with half the cell
            // height.
            textSize = defTextView.textSize
            typeface = defTextView.typeface
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        activeTextPaint = TextPaint().apply {
            set(this@AppRateNpsView.normalTextPaint)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }

    private fun applyTint(drawable: Drawable, tintInt: Int): Drawable {
        // Falls back to the untinted drawable when setTint yields null.
        return drawableProcessor.setTint(drawable, tintInt) ?: drawable
    }

    private fun updateRateLabels() {
        rateLabels = (0 until totalCount).map { it.toString() }
    }

    fun setTotalCount(count: Int) {
        totalCount = count
        // The edge array and the labels are rebuilt for the new count, and requestLayout leads to
        // onMeasure refilling the edges.
        itemLocation = Array<IntArray>(totalCount, { IntArray(2) })
        updateRateLabels()
        requestLayout()
        invalidate()
    }

    fun setCount(rate: Int) {
        // Unlike setRate, this stores the value without clamping and only redraws.
        selectedRateIndex = rate
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: a width of 1080 at density 3 (margin 12) with 11 cells gives (1080 - 12*10) /
        // 11 = 87 px per cell, with integer division dropping the remainder.
        itemWidth = (measuredWidth - itemsMargin * (totalCount - 1)) / totalCount
        val heightLessThanWidth = measuredHeight < itemWidth
        // Centers the square cell vertically. A 60 px view with 87 px cells gives (60 - 87) / 2 =
        // -13, shifting the cells up. A taller view gives a positive offset, and an exact match
        // keeps the previous value.
        itemPaddingTop = if (heightLessThanWidth) {
            (measuredHeight - itemWidth) / 2
        } else {
            val heightMoreThanWidth = measuredHeight > itemWidth
            if (heightMoreThanWidth) (measuredHeight - itemWidth) / 2 else itemPaddingTop
        }
        itemHeight = itemWidth

        activeTextPaint.textSize = itemHeight / 2f
        normalTextPaint.textSize = itemHeight / 2f
        normalTextPaint.getTextBounds("1", 0, 1, textBounds)
        // The baseline sits at mid-height plus a third of the height of the glyph "1", which
        // roughly centers the digits.
        textBaseLine = measuredHeight / 2f + textBounds.height() / 3f


        itemLocation?.also {
            it[0][0] = 0
            // Continuing the example, cell 0 spans 0..87 and cell 1 spans 99..186, since each cell
            // starts one margin past the previous right edge.
            it[0][1] = itemWidth
            for (idx in 1 until totalCount) {
                it[idx][0] = it[idx - 1][1] + itemsMargin
                it[idx][1] = it[idx][0] + itemWidth
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The shared drawable and paints are retinted and given new bounds for each cell right
        // before it is drawn.
        itemLocation?.forEachIndexed { index, location ->
            val textPaint = getTextPaintForPoint(index)
            val drawable = getDrawableForPoint(index)
            val left = (itemWidth + itemsMargin) * index
            drawable.setBounds(location[0], itemPaddingTop, location[1], itemPaddingTop + itemHeight)
            drawable.draw(canvas)
            canvas.drawText(rateLabels[index], left + itemWidth.toFloat() / 2, textBaseLine, textPaint)
        }

    }

    private fun getDrawableForPoint(position: Int): Drawable {
        return applyTint(rateNormalDrawable, getBgColorForPoint(position))
    }

    private fun getBgColorForPoint(position: Int): Int {
        return when {
            isActive(position) -> {
                when {
                    (position < NEUTRAL_INDEX) -> bgColorNegative
                    (position < POSITIVE_INDEX) -> bgColorNeutral
                    else -> bgColorPositive
                }
            }
            else -> bgColor
        }
    }

    private fun getTextPaintForPoint(position: Int): TextPaint {
        // Returns a shared paint whose color is overwritten for this cell, so the caller must use
        // it before the next call.
        val textPaint = if (isActive(position)) activeTextPaint else normalTextPaint
        textPaint.color = getTextColorForPoint(position)
        return textPaint
    }

    private fun getTextColorForPoint(position: Int): Int {
        return when {
            isActive(position) -> {
                when {
                    (position < NEUTRAL_INDEX) -> textColorLight
                    else -> textColorDark
                }
            }
            else -> textColorLight
        }
    }

    /**
     * Every cell is active while nothing is selected.
     */
    private fun isActive(position: Int) = (position == selectedRateIndex || selectedRateIndex < 0)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isWaitingClick) return super.onTouchEvent(event)

        // Dragging across the row updates the selection continuously and notifies the listener on
        // each down or move event.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val newRate = getRateByPosition(event.x)
            setRate(newRate)
            listener?.also { it(selectedRateIndex) }
        }
        // All events are consumed while waiting for input.
        return true
    }

    private fun getRateByPosition(x: Float): Int {
        itemLocation?.run {
            for (i in 0 until totalCount) {
                if (x >= this[i][0] && x <= this[i][1])
                    return i
            }
            // An x in a gap between cells or past the last cell keeps the current selection.
            return selectedRateIndex
        }
        return selectedRateIndex
    }

    /**
     * Returns -1 when no score is selected.
     */
    override fun getSelectedRate(): Int = selectedRateIndex

    override fun setRate(rate: Int) {
        // Only the upper bound is clamped; a negative rate passes through and clears the
        // selection. requestLayout schedules a new measure and layout pass.
        selectedRateIndex = Math.min(rate, totalCount - 1)
        requestLayout()
    }
}
