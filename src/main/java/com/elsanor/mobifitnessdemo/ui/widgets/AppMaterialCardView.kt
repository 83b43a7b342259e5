/*
 * Card whose background colour comes from a palette entry picked by an integer attribute in XML.
 * applyStyle, from ColorStyler.Styleable, sets that colour through applyValidColor. In the layout
 * editor the preview palette is applied straight away, but only when attributes are present.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppMaterialCardView : CardView, ColorStyler.Styleable {

	/**
	 * Palette index. It stays 0 when no attribute is given or the code-only constructor is used.
	 */
	var backgroundTintEnum: Int = 0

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
			// Reads position 0 of the AppBackgroundView styleable, the same one
			// AppNestedScrollView uses.
			val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
			backgroundTintEnum = typedArray.getInt(0, 0)
			typedArray.recycle()
			if (isInEditMode) {
				SchemePreviewHelper.run { applyStyle(colorPalette(), schemeProperties()) }
			}
		}
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(backgroundTintEnum) { setCardBackgroundColor(it) }
	}

}
