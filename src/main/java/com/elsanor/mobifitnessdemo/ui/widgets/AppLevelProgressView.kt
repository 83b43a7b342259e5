/*
 * Draws a horizontal bar clipped to a shape made of a full circle on the left and a narrower band
 * ending in a half-circle cap on the right. The bar is filled with a background color, then a
 * progress fill proportional to progress/max, then an optional label. onSizeChanged builds
 * clipPath and circleRectF from the view size and padding, and onDraw reuses them on every frame.
 * The setters for progress, max and text trigger a redraw, and the text setter also measures the
 * label. Colors come from three integer tint values read from XML and resolved against a
 * ColorPalette in applyStyle.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

import kotlin.math.max
import kotlin.math.min

class AppLevelProgressView : View, ColorStyler.Styleable {

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var text: CharSequence = ""
        set(value) {
            field = value
            // Bounds are measured with textPaint's current size, so a later textSize change leaves
            // them stale until the text is set again; onDraw uses them for vertical centering.
            textPaint.getTextBounds(value.toString(), 0, value.length, textBounds)
            invalidate()
        }

    private val textPaint = Paint()
    private val textBounds = Rect()
    private val bgPaint = Paint()
    private val progressPaint = Paint()
    /**
     * Horizontal gap between the circle's left edge and the label's start.
     */
    private var textPadding = 0f

    /**
     * Tint values stay at these defaults when the XML attribute is absent; applyStyle resolves
     * them through the palette.
     */
    var bgTintEnum: Int = 0
    var progressTintEnum: Int = 15
    var textTintEnum: Int = 17

    private var clipPath : Path = Path()
    private var circleRectF : RectF = RectF()

    constructor(context: Context) : super(context) {
        initAttrs(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val dp = resources.displayMetrics.density
        textPadding = 16 * dp
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.isFakeBoldText = true
        textPaint.textSize = 16 * dp
        textPaint.textAlign = Paint.Align.LEFT

        bgPaint.color = Color.LTGRAY
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL

        progressPaint.color = Color.LTGRAY
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.FILL


        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppLevelProgressView)?.apply {
                bgTintEnum = getInt(R.styleable.AppLevelProgressView_app_bg_tint, bgTintEnum)
                progressTintEnum = getInt(R.styleable.AppLevelProgressView_app_progress_tint, progressTintEnum)
                textTintEnum = getInt(R.styleable.AppLevelProgressView_app_text_tint, textTintEnum)

                // The fallback is the current 16dp value truncated to whole pixels, so the field
                // always ends up holding an integral pixel count.
                textPadding = getDimensionPixelSize(R.styleable.AppLevelProgressView_app_text_padding, textPadding.toInt()).toFloat()
                // Text size is read before the text on the next line, so the text setter measures
                // the label with the XML size.
                textPaint.textSize = getDimensionPixelSize(R.styleable.AppLevelProgressView_android_textSize, textPaint.textSize.toInt()).toFloat()
                text = getText(R.styleable.AppLevelProgressView_android_text) ?: text

                progress = getInt(R.styleable.AppLevelProgressView_android_progress, progress)
                max = getInt(R.styleable.AppLevelProgressView_android_max, max)

                recycle()
            }
        }
        // In the layout editor, styling uses preview values from SchemePreviewHelper, because no
        // runtime palette is available there.
        if(isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    /**
     * Each tint value is passed to the palette's applyValidColor, and its block sets the matching
     * paint color; the view then redraws.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) = colorPalette.run {
        applyValidColor(bgTintEnum) {
            bgPaint.color = it
        }
        applyValidColor(progressTintEnum) {
            progressPaint.color = it
        }
        applyValidColor(textTintEnum) {
            textPaint.color = it
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both shapes depend only on size and padding, so they are rebuilt here rather than on
        // every draw.
        circleRectF = createCircleRect(w.toFloat(), h.toFloat())
        clipPath = createClipPath(w.toFloat(), h.toFloat())
    }

    /**
     * Square of side min(content height, content width), pinned to the left padding and centered
     * vertically. For example, 300x100 with no padding gives radius 50 and the rect (0,0,100,100).
     */
    private fun createCircleRect(width: Float, height: Float) : RectF {
        val left = paddingLeft.toFloat()
        val contentHeight = height - paddingTop - paddingBottom
        val contentWidth = width - paddingLeft - paddingRight

        val centerY = paddingTop + (contentHeight * 0.5f)
        val radius = min(contentHeight, contentWidth) * 0.5f

        val circleRect = RectF()
        circleRect.top = centerY - radius
        circleRect.bottom = centerY + radius
        circleRect.left = left
        circleRect.right = left + (radius * 2)
        return circleRect
    }

    private fun createClipPath(width: Float, height: Float): Path {
        val left = paddingLeft.toFloat()
        val contentHeight = height - paddingTop - paddingBottom
        val contentWidth = width - paddingLeft - paddingRight

        val scale = 0.5f
        val radius = min(contentHeight, contentWidth) * scale
        val centerY = paddingTop + (contentHeight * scale)
        val circleRadius = radius * 0.28f

        val circleRect = RectF()
        circleRect.top = centerY - radius
        circleRect.bottom = centerY + radius
        circleRect.left = left
        circleRect.right = left + radius + radius

        // If the content is no wider than the circle, there is no room for the band, so the clip
        // is just the circle.
        if (width - paddingRight <= circleRect.right) {
            return Path().also {
                it.addOval(circleRect, Path.Direction.CW)
            }
        }

        // asin(0.28) is about 16.26 degrees; at that angle a point on the big circle lies
        // 0.28*radius above or below center, which is exactly the cap's radius, so the arc ends
        // meet the band edges.
        val angle = Math.asin(0.28f.toDouble()).toFloat() * 180 / Math.PI.toFloat()

        // Despite its name, this point is the top of the cap: x is the cap's center, y is one cap
        // radius above centerY. The cap rect below spans centerY ± circleRadius.
        val circleCenter = PointF(left + contentWidth - circleRadius, centerY - circleRadius)

        val smallCircleRect = RectF()
        smallCircleRect.left = circleCenter.x - circleRadius
        smallCircleRect.top = circleCenter.y
        smallCircleRect.right = circleCenter.x + circleRadius
        smallCircleRect.bottom = circleCenter.y + 2 * circleRadius

        // The arc runs clockwise from the lower-right point of the big circle around to the
        // upper-right point. A line then goes to the cap top, the cap arcs down the right side,
        // and close() returns to the start. For 300x100: r=50, cap radius 14, cap rect x 272..300,
        // y 36..64.
        return Path().apply {
            addArc(circleRect, angle, 360-2*angle)
            lineTo(circleCenter.x, circleCenter.y)
            arcTo(smallCircleRect, -90f, 180f)
            close()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val left = paddingLeft.toFloat()
        val contentWidth = width - paddingLeft - paddingRight

        canvas ?: return
        // Negative progress is drawn as an empty bar. For example, progress 30 with max 100 fills
        // to left + 0.3*contentWidth.
        val progressValue = max(0f, progress.toFloat()/max)

        // Saving before clipping lets restore() remove the clip, so nothing drawn after this
        // view's content is cut by it.
        canvas.save()
        canvas.clipPath(clipPath)

        // background
        canvas.drawRect(left, 0f, left + contentWidth, canvas.height.toFloat(), bgPaint)

        // progress
        canvas.drawRect(left, 0f, left + progressValue * contentWidth, canvas.height.toFloat(), progressPaint)

        // text
        if (!text.isBlank())
            // The baseline sits at the circle's center minus textBounds.centerY(), which is
            // negative for glyphs above the baseline. For example, bounds top -12, bottom 0 put
            // the baseline 6px below center, centering the glyphs.
            canvas.drawText(text, 0, text.length,
                circleRectF.left + textPadding, circleRectF.centerY() - textBounds.centerY(), textPaint)


        canvas.restore()
    }

}
