/*
 * A MaterialButton whose background, stroke, text, ripple and icon colors come from integer tint
 * values in XML. applyStyle resolves these against a ColorPalette and also sets the corner radius
 * from SchemeProperties. Icon visibility and alpha live in fields and are reapplied whenever a new
 * icon is set, because they act on the drawable itself. When ignoreCornerRadius is set, every
 * setCornerRadius call is dropped, including the one made in applyStyle.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.button.MaterialButton
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

import kotlin.math.roundToInt

open class AppMaterialButton : MaterialButton, ColorStyler.Styleable {

    /**
     * This is assigned only in initAttrs, which only the constructors that take an AttributeSet
     * call.
     */
    private lateinit var colorProcessor: ColorProcessor

    private var iconVisible = true
    private var iconTintEnum = 0
    /**
     * Maps a 0..1 fraction to drawable alpha 0..255; for example, 0.5 gives 127.5, which rounds to
     * 128. It affects only the current icon, so setIcon reapplies it.
     */
    var iconAlpha: Float = 1.0f
        set(value) {
            field = value
            icon?.alpha = (value * 255).roundToInt()
        }

    private var bgTintEnum: Int = 0

    private var strokeTintEnum: Int = 0
    private var textTintEnum: Int = 0

    private var ignoreCornerRadius : Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        colorProcessor = ColorProcessor(context)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppMaterialButton).apply {
                iconVisible = getBoolean(R.styleable.AppMaterialButton_app_icon_visible, true)
                iconAlpha = getFloat(R.styleable.AppMaterialButton_app_icon_alpha, iconAlpha)

                bgTintEnum = getInt(R.styleable.AppMaterialButton_app_bg_tint, bgTintEnum)
                strokeTintEnum = getInt(R.styleable.AppMaterialButton_app_stroke_tint, strokeTintEnum)
                textTintEnum = getInt(R.styleable.AppMaterialButton_app_text_tint, textTintEnum)
                iconTintEnum = getInt(R.styleable.AppMaterialButton_app_icon_tint, iconTintEnum)

                ignoreCornerRadius = getBoolean(R.styleable.AppMaterialButton_app_ignore_corner_radius, ignoreCornerRadius)

                recycle()
            }
        }

        // Assigning iconAlpha to itself runs the setter, which pushes the XML alpha onto any icon
        // the superclass has already loaded.
        setIconVisible(iconVisible)
        iconAlpha = iconAlpha

        if(isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            // The state list is built by ColorProcessor from the tint color and the palette's
            // textSecondary.
            backgroundTintList = colorProcessor.getSimpleColorStateList(it, colorPalette.textSecondary)
        }
        colorPalette.applyValidColor(strokeTintEnum){
            setStrokeColor(colorProcessor.getSimpleColorStateList(it, colorPalette.textSecondary))
        }
        colorPalette.applyValidColor(textTintEnum) {
            setTextColor(ColorStateList.valueOf(it))
            // The ripple is derived from the text color through getColorWithMultiAlpha with factor
            // 0.1.
            rippleColor = ColorStateList.valueOf(colorProcessor.getColorWithMultiAlpha(it, 0.1f))
        }
        colorPalette.applyValidColor(iconTintEnum) {
            iconTint = ColorStateList.valueOf(it)
        }
        // buttonsRadius is multiplied by density and truncated; for example, 8 at density 2.0
        // gives 16px. The call goes through the setCornerRadius override below.
        cornerRadius = (properties.buttonsRadius * resources.displayMetrics.density).toInt()
    }

    /**
     * Passing true only records the flag; an icon removed earlier comes back only when setIcon is
     * called again.
     */
    open fun setIconVisible(iconVisible: Boolean) {
        this.iconVisible = iconVisible
        if (!iconVisible) {
            super.setIcon(null)
        }
    }

    override fun setIcon(drawable: Drawable?) {
        // A non-null drawable is wrapped with DrawableCompat so that tinting applies to it.
        // Visibility and alpha are then reapplied because they belong to the old drawable.
        super.setIcon(if(drawable!=null){DrawableCompat.wrap(drawable)} else {drawable})
        setIconVisible(iconVisible)
        iconAlpha = iconAlpha
    }

    override fun setCornerRadius(cornerRadius: Int) {
        if(ignoreCornerRadius) {
            return
        }
        super.setCornerRadius(cornerRadius)
    }


}
