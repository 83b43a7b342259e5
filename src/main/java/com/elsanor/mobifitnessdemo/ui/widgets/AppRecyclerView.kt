/*
 * RecyclerView that reads a palette-slot enum from the AppBackgroundView attribute set. When
 * styled with a ColorPalette, it tints its background with the chosen color and sets the
 * over-scroll edge glow to the palette's primary color. Inflated instances read the enum in their
 * constructor, and in the layout editor they style themselves with preview data.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppRecyclerView : RecyclerView, ColorStyler.Styleable {

    private var bgTintEnum: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Instances without attributes keep bgTintEnum at 0.
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
        typedArray.run {
            bgTintEnum = getInt(R.styleable.AppBackgroundView_bgTint, 0)
            recycle()
        }

        if (isInEditMode) {
            val helper = SchemePreviewHelper
            applyStyle(helper.colorPalette(), helper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            if (background == null) {
                // A tint list needs a drawable to act on, so a plain color background is created
                // when none exists. An existing background is kept and only tinted.
                background = ColorDrawable(it)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        // Runs on every call, whether or not the background enum resolves to a color.
        EdgeEffectViewUtils.setEdgeGlowColor(this, colorPalette.primary)
    }
}
