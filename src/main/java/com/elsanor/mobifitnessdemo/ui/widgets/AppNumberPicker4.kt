/*
 * Shows a NumberPicker whose background tint, text color, text size and divider color follow a
 * color palette and layout attributes. Layout attributes are read once in the constructor and
 * cached in fields. updateTextAttributes then pushes them to the inner EditText and, via
 * reflection, to the paint that draws the selector wheel. applyStyle resolves the three tint keys
 * against a ColorPalette. Text and divider colors are routed through the setters, which update the
 * cache and redraw.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppNumberPicker4 : NumberPicker, ColorStyler.Styleable {

    /**
     * Read only inside updateTextAttributes, so changing it has no effect on the inner EditText
     * until a text size or color is set again.
     */
    var isItemEditEnabled: Boolean = false


    /**
     * Palette key handed to ColorPalette.applyValidColor; stays 0 unless the layout attribute
     * supplies a value, as do the two keys below.
     */
    var bgTintEnum = 0

    var textTintEnum = 0

    var separatorTintEnum = 0


    private var textColorList: ColorStateList? = null
    private var separatorColorList: ColorStateList? = null
    private var itemTextSize: Float = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val res = resources
        // Default size of 14 dp converted to pixels, e.g. density 2.0 gives 28 px; kept when the
        // attribute is absent.
        itemTextSize = 14 * res.displayMetrics.density

        attrs?.run {
            val a = context.obtainStyledAttributes(attrs, com.elsanor.mobifitnessdemo.R.styleable.AppNumberPicker4)
            bgTintEnum = a.getInt(2, bgTintEnum)
            textTintEnum = a.getInt(5, textTintEnum)
            separatorTintEnum = a.getInt(4, separatorTintEnum)
            itemTextSize = a.getDimensionPixelSize(0, itemTextSize.toInt()).toFloat()
            textColorList = a.getColorStateList(1) ?: textColorList
            separatorColorList = a.getColorStateList(3) ?: separatorColorList
            // Text attributes are pushed to the child only when the layout set a size or a color,
            // so a plain picker keeps the platform look.
            val hasTextAttributes = a.hasValue(0) || a.hasValue(1)
            a.recycle()
            if (hasTextAttributes) updateTextAttributes()
        }

        // In the layout editor no runtime styler runs, so the preview palette is applied here.
        if (isInEditMode) {
            applyStyle(
                SchemePreviewHelper.colorPalette(),
                SchemePreviewHelper.schemeProperties()
            )
        }
    }

    /**
     * Each key is resolved on its own, so a key the palette rejects leaves only that color
     * unchanged.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it)) }
        colorPalette.applyValidColor(textTintEnum) { setTextColor(it) }
        colorPalette.applyValidColor(separatorTintEnum) { setSeparatorColor(it) }
    }

    override fun setTextColor(color: Int) {
        textColorList = ColorStateList.valueOf(color)
        updateTextAttributes()
    }

    /**
     * Returns the cached pixel size, not the size read back from the child.
     */
    override fun getTextSize(): Float {
        return itemTextSize
    }

    /**
     * Takes pixels, matching getTextSize; the value is converted to sp only when handed to the
     * child.
     */
    override fun setTextSize(textSize: Float) {
        itemTextSize = textSize
        updateTextAttributes()
    }

    private fun updateTextAttributes() {
        // Stops after the first EditText updates without error; if reflection throws, the
        // exception is printed and the loop tries later children.
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child is EditText) {
                try {
                    child.setEnabled(isItemEditEnabled)
                    child.setTextIsSelectable(isItemEditEnabled)
                    child.setFocusable(isItemEditEnabled)
                    // The textSize property expects sp, e.g. 28 px at scaledDensity 2.0 becomes 14
                    // sp, which renders as 28 px again.
                    child.textSize = pixelsToSp(context, itemTextSize)
                    val textColorList = this.textColorList
                    if (textColorList != null) {
                        child.setTextColor(textColorList)
                    }

                    // The selector wheel is drawn with a private Paint, so it is updated via reflection
                    val selectorWheelPaintField = NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
                    selectorWheelPaintField.isAccessible = true
                    val paint = selectorWheelPaintField.get(this) as Paint
                    // Paint text size is in pixels, so the cached value is used directly.
                    paint.textSize = itemTextSize
                    if (textColorList != null) {
                        // The paint holds one color, so only the state list's default color
                        // reaches the wheel.
                        paint.color = textColorList.defaultColor
                    }

                    // Forces the wheel to redraw with the updated paint.
                    invalidate()
                    return
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun pixelsToSp(context: Context, px: Float): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return px / scaledDensity
    }

    /**
     * Divider (current value background color)
     */
    private fun setSeparatorColor(color: Int) {
        separatorColorList = ColorStateList.valueOf(color)

        // Fields are scanned by name; if none matches, the color is cached but the drawn divider
        // is unchanged.
        val f = NumberPicker::class.java.declaredFields
        for (field in f) {
            if (field.name == "mSelectionDivider") {
                field.isAccessible = true
                try {
                    field.set(this, ColorDrawable(color))
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                break
            }
        }
    }
}
