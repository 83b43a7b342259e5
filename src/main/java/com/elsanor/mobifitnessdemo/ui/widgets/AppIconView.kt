/*
 * An image view whose background tint and icon tint come from two palette indices. The indices are
 * read from XML attributes or set through the public fields, and the colours are applied when
 * applyStyle is called with a palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppIconView : AppCompatImageView, ColorStyler.Styleable {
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

    /**
     * Public so that code can choose indices before applyStyle; changing them later has no effect
     * until applyStyle runs again.
     */
    var bgTintEnum: Int = 0
    var iconTintEnum: Int = 0

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppIconView)
                .apply {
                    // The current field values, which are 0 at construction, serve as defaults for
                    // absent attributes.
                    bgTintEnum = getInt(0, bgTintEnum)
                    iconTintEnum = getInt(1, iconTintEnum)
                    recycle()
                }
        }
        if (isInEditMode) {
            // In the layout editor the view is styled with the preview palette at once; the
            // one-argument constructor skips this.
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { tint ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(tint))
        }
        colorPalette.applyValidColor(iconTintEnum) { tint ->
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tint))
        }
    }
}
