/*
 * Material edit text whose background, text, link, hint, primary and base colours each follow a
 * palette index. The field initialisers set the defaults, and XML attributes can override each
 * one. applyStyle applies each index through applyValidColor and always sets the error colour to
 * the palette's warning colour. The edit-mode preview runs even when attrs is null.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.view.ViewCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.rengwuxian.materialedittext.MaterialEditText

open class AppMaterialEditText4 : MaterialEditText, ColorStyler.Styleable {

	/**
	 * These initial values are the defaults used when an attribute is missing or the code-only
	 * constructor runs.
	 */
	var bgTintEnum: Int = 0
	var textTintEnum: Int = 7
	var textLinkTintEnum: Int = 11
	var hintTintEnum: Int = 8
	var primaryTintEnum: Int = 1
	var baseTintEnum: Int = 8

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
			val typedArray =
				context.obtainStyledAttributes(attrs, R.styleable.AppMaterialEditText4)
			// Each getInt falls back to the field's current value, so the defaults above survive.
			// Styleable positions are 0 background, 1 base, 2 hint, 3 primary, 4 link and 5 text.
			bgTintEnum = typedArray.getInt(0, bgTintEnum)
			textTintEnum = typedArray.getInt(5, textTintEnum)
			textLinkTintEnum = typedArray.getInt(4, textLinkTintEnum)
			hintTintEnum = typedArray.getInt(2, hintTintEnum)
			primaryTintEnum = typedArray.getInt(3, primaryTintEnum)
			baseTintEnum = typedArray.getInt(1, baseTintEnum)
			typedArray.recycle()
		}
		if (isInEditMode) {
			SchemePreviewHelper.run { applyStyle(colorPalette(), schemeProperties()) }
		}
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(bgTintEnum) { color ->
			ViewCompat.setBackgroundTintList(
				this,
				ColorStateList.valueOf(color)
			)
		}
		colorPalette.applyValidColor(textTintEnum) { setMetTextColor(it) }
		colorPalette.applyValidColor(textLinkTintEnum) { setLinkTextColor(it) }
		colorPalette.applyValidColor(hintTintEnum) { setMetHintTextColor(it) }
		colorPalette.applyValidColor(primaryTintEnum) { setPrimaryColor(it) }
		colorPalette.applyValidColor(baseTintEnum) { setBaseColor(it) }
		// The error colour has no index, so XML cannot remap it.
		setErrorColor(colorPalette.warning)
	}
}
