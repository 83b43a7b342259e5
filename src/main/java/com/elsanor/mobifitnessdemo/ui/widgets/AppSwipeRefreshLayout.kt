/*
 * A swipe-to-refresh container whose spinner colours come from the app colour palette through
 * applyStyle. In the layout editor it styles itself with preview colours.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSwipeRefreshLayout : SwipeRefreshLayout, ColorStyler.Styleable {

    private var bgTintEnum : Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    /**
     * Built from code, it reads no attributes and applies no preview style.
     */
    constructor(context: Context) : super(context)

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)

            with(typedArray) {
                bgTintEnum = getInt(R.styleable.AppBackgroundView_bg_tint, 0)
                recycle()
            }

            // Preview styling runs only inside the attrs branch, so it happens only for views
            // inflated with attributes.
            if(isInEditMode) {
                applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
            }
        }
    }

    /**
     * The spinner arrows use the primary and primaryDark colours over a circle filled with the
     * palette background, and properties is not read.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        setColorSchemeColors(colorPalette.primary, colorPalette.primaryDark)
        setProgressBackgroundColorSchemeColor(colorPalette.background)
    }
}
