/*
 * Tints a ScrollView's background with a palette color picked by an integer read from XML
 * attributes, and colors its edge glow with the palette's primary color. The integer is read once
 * at inflation, and applyStyle turns it into colors each time a palette is supplied, whether
 * through the ColorStyler.Styleable contract or in the layout preview.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ScrollView

import androidx.core.view.ViewCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppScrollView : ScrollView, ColorStyler.Styleable {

    private var bgTintEnum = 0

    /**
     * When the view is built from code, no attributes are read, so bgTintEnum stays 0.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
            bgTintEnum = array.getInt(0, 0)
            array.recycle()
            // Preview styling runs only when attributes were supplied, because this check sits
            // inside the null check.
            if (isInEditMode) {
                applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { clr ->
            if (background == null) {
                background = ColorDrawable(clr)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(clr))
        }
        EdgeEffectViewUtils.setEdgeGlowColor(this, colorPalette.primary)
    }
}
