package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/** A line in the palette's separator colour, unless the layout names another palette colour. */
class AppDivider : View, ColorStyler.Styleable {

    private var bgTintEnum: Int = SEPARATOR

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppBackgroundView).apply {
                bgTintEnum = getInt(R.styleable.AppBackgroundView_app_bg_tint, bgTintEnum)
                recycle()
            }
            if (isInEditMode) {
                applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            if (background == null)
                setBackground(ColorDrawable(it))

            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }

    companion object {
        /** Palette index of the separator colour. */
        private const val SEPARATOR = 5
    }
}
