package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Floating action button in the palette's button colours, read from the same attributes as
 * AppMaterialButton. A disabled button is drawn with its colours at reduced alpha.
 */
class AppFloatingActionButton : FloatingActionButton, ColorStyler.Styleable {

    private var bgTintEnum: Int = BUTTONS
    private var iconTintEnum: Int = BUTTONS_TEXT

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppMaterialButton).apply {
                bgTintEnum = getInt(R.styleable.AppMaterialButton_app_bg_tint, bgTintEnum)
                iconTintEnum = getInt(R.styleable.AppMaterialButton_app_icon_tint, iconTintEnum)
                recycle()
            }
            if (isInEditMode) {
                applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        val colorProcessor = ColorProcessor(context)
        colorPalette.applyValidColor(bgTintEnum) {
            backgroundTintList = colorProcessor.getColorStateList(it)
        }
        colorPalette.applyValidColor(iconTintEnum) {
            imageTintList = colorProcessor.getColorStateList(it)
        }
    }

    companion object {
        /** Palette indices of the button background and button text colours. */
        private const val BUTTONS = 15
        private const val BUTTONS_TEXT = 17
    }
}
