/*
 * A TabLayout themed from the app palette: the bar takes the primary colour, while the indicator
 * and tab labels are white at different alphas. It reads no attributes of its own, and the
 * attribute constructors only apply preview colours in the layout editor.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppTabLayout : TabLayout, ColorStyler.Styleable {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs()
    }

    private fun initAttrs() {
        if(isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // Alpha is on the 0–255 scale, so 100 is about 39% and 200 about 78% opaque white.
        val colorWhiteAlpha100 = ColorUtils.setAlphaComponent(Color.WHITE, 100)
        val colorWhiteAlpha200 = ColorUtils.setAlphaComponent(Color.WHITE, 200)

        // properties is not read, and only the primary colour comes from the palette.
        setBackgroundColor(colorPalette.primary)
        setSelectedTabIndicatorColor(Color.WHITE)
        // ColorStateList picks the first state set that matches. Focused, pressed, selected or
        // checked tabs are pure white, even when disabled. Other disabled tabs get alpha 100, and
        // the empty set, which must stay last, gives every remaining tab alpha 200.
        setTabTextColors(ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                Color.WHITE,
                Color.WHITE,
                Color.WHITE,
                Color.WHITE,
                colorWhiteAlpha100,
                colorWhiteAlpha200
            )
        ))
    }
}
