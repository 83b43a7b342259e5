/*
 * Colors a Material Slider's background, thumb and track from a palette, using three integers read
 * from XML attributes to pick the palette color for each part. The attributes are read once in the
 * constructor, while applyStyle can run many times, rebuilding the tint lists from the current
 * palette and then redrawing.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat

import com.google.android.material.slider.Slider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSlider : Slider, ColorStyler.Styleable {

    private var bgTintEnum = 0
    private var thumbTintEnum = 0
    private var trackTintEnum = 0
    /**
     * This is an alpha component out of 255, about 24% opacity, used for the faded variants of the
     * thumb and inactive track colors.
     */
    private val inactiveAlpha = 62
    /**
     * It is built only on first use, when a thumb or track color is applied.
     */
    private val colorProcessor: ColorProcessor by lazy { ColorProcessor(context) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // Attribute indexes 0, 1 and 2 map to the background, thumb and track; each keeps its
            // current value, 0, when its attribute is absent.
            val array = context.obtainStyledAttributes(attrs, R.styleable.AppSlider)
            if (array != null) {
                bgTintEnum = array.getInt(0, bgTintEnum)
                thumbTintEnum = array.getInt(1, thumbTintEnum)
                trackTintEnum = array.getInt(2, trackTintEnum)
                array.recycle()
            }
        }
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { clr ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(clr))
        }
        colorPalette.applyValidColor(thumbTintEnum) { clr ->
            thumbTintList = colorProcessor.getColorStateList(
                clr, clr, ColorUtils.setAlphaComponent(clr, inactiveAlpha.toInt()))
        }
        // The active track uses the palette's textSecondary as its third color. The inactive track
        // repeats the same three colors at alpha 62, so an opaque 0xFF2196F3 becomes 0x3E2196F3.
        colorPalette.applyValidColor(trackTintEnum) { clr ->
            trackActiveTintList = colorProcessor.getColorStateList(
                clr, clr, colorPalette.textSecondary)
            trackInactiveTintList = colorProcessor.getColorStateList(
                ColorUtils.setAlphaComponent(clr, inactiveAlpha.toInt()),
                ColorUtils.setAlphaComponent(clr, inactiveAlpha.toInt()),
                ColorUtils.setAlphaComponent(colorPalette.textSecondary, inactiveAlpha.toInt())
            )
        }
        invalidate()
    }
}
