/*
 * A progress bar whose background, progress, secondary progress and indeterminate tints are chosen
 * by palette indices and applied when applyStyle receives a ColorPalette. The constructors that
 * take XML attributes read these indices from them. In the layout editor the preview palette from
 * SchemePreviewHelper is applied at once; at run time, applyStyle has to be called by the code
 * that styles the view.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppProgressBar4 : ProgressBar, ColorStyler.Styleable {

    /**
     * Palette indices for each tint; XML attributes may override them, and applyStyle passes each
     * one to applyValidColor.
     */
    var bgTintEnum: Int = 0
    var progressTintEnum: Int = 15 + 0
    var secondaryProgressTintEnum: Int = 15 + 0
    var indeterminateTintEnum: Int = 15 + 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // With no attributes, the default indices stay; the one-argument constructor never calls
        // this.
        attrs ?: return
        // Values are read by position within the AppProgressBar4 styleable, so 0 to 3 must match
        // the positions of its attributes; recycle releases the typed array after reading.
        context.obtainStyledAttributes(attrs, R.styleable.AppProgressBar4).apply {
            bgTintEnum = getInt(0, bgTintEnum)
            progressTintEnum = getInt(2, progressTintEnum)
            secondaryProgressTintEnum = getInt(3, secondaryProgressTintEnum)
            indeterminateTintEnum = getInt(1, indeterminateTintEnum)
            recycle()
        }
        if (isInEditMode) {
            with(SchemePreviewHelper) { applyStyle(colorPalette(), schemeProperties()) }
        }
    }

    /**
     * The tint list properties used here exist from API 21, as the annotation marks. The
     * background index sets both the view's background tint and the progress background tint.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { color ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
            progressBackgroundTintList = ColorStateList.valueOf(color)
        }
        colorPalette.applyValidColor(progressTintEnum) { color ->
            progressTintList = ColorStateList.valueOf(color)
        }
        colorPalette.applyValidColor(secondaryProgressTintEnum) { color ->
            secondaryProgressTintList = ColorStateList.valueOf(color)
        }
        colorPalette.applyValidColor(indeterminateTintEnum) { color ->
            indeterminateTintList = ColorStateList.valueOf(color)
        }
    }
}
