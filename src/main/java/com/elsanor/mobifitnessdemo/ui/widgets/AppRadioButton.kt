/*
 * Radio button that reads two palette-slot enums from XML and recolors itself when applyStyle
 * receives a ColorPalette. One enum drives the background tint and the other drives the button
 * tint. Inflated instances read the enums in their constructor, and inside the layout editor they
 * immediately style themselves with preview data. Instances built in code keep both enums at 0
 * until they are assigned.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppRadioButton : AppCompatRadioButton, ColorStyler.Styleable {

    var bgTintEnum: Int = 0
    var iconTintEnum: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context,attrs:AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without XML attributes the enums keep their defaults and no preview styling runs.
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppRadioButton)
        typedArray.run {
            bgTintEnum = getInt(R.styleable.AppRadioButton_bgTint, 0)
            iconTintEnum = getInt(R.styleable.AppRadioButton_iconTint, 0)
            recycle()
        }

        if (isInEditMode) {
            val helper = SchemePreviewHelper
            applyStyle(helper.colorPalette(), helper.schemeProperties())
        }
    }

    @SuppressLint("NewApi")
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(iconTintEnum) {
            // Alpha 0x40 is 64 of 255, about a quarter opacity; it is the fallback color for the
            // disabled state.
            val disableNewColor = ColorUtils.setAlphaComponent(it, 0x40)
            // An existing tint list's disabled color is kept. The translucent color is used only
            // when there is no list, or when the list has no entry for the not-enabled state.
            val disableColor = buttonTintList?.getColorForState(intArrayOf(-android.R.attr.state_enabled), disableNewColor) ?: disableNewColor
            buttonTintList = ColorProcessor(context).getColorStateList(it, it, disableColor)
        }
    }
}
