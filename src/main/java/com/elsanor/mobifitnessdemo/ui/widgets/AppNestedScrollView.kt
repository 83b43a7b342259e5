/*
 * Nested scroll view whose background follows a palette index set in XML and whose edge glow takes
 * the palette's primary colour. applyStyle sets both. The preview palette is applied in the layout
 * editor when attributes are given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppNestedScrollView : NestedScrollView, ColorStyler.Styleable {

	/**
	 * Palette index. It is 0 when no attribute is given.
	 */
	private var bgTintEnum = 0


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
			val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
			bgTintEnum = typedArray.getInt(0, 0)
			typedArray.recycle()
			if (isInEditMode) {
				SchemePreviewHelper.run { applyStyle(colorPalette(), schemeProperties()) }
			}
		}
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(bgTintEnum) { color ->
			if(background == null) background = ColorDrawable(color)
			ViewCompat.setBackgroundTintList(
				this,
				ColorStateList.valueOf(color)
			)
		}
		// Runs whatever applyValidColor decided for the background.
		EdgeEffectViewUtils.setEdgeGlowColor(this, colorPalette.primary)
	}
}
