/*
 * A checkbox that takes its text, hint, background and button-icon colours from a ColorPalette,
 * using integer ids read from XML attributes. initAttrs reads the ids and, if no button drawable
 * exists, installs a default checkable shape. applyStyle later resolves each id against the
 * palette. All ids start at 0, and when the activated and disabled icon ids are absent they fall
 * back to the normal icon id.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppCheckBox4 : AppCompatCheckBox, ColorStyler.Styleable {

	private var bgTintEnum = 0
	private var textTintEnum = 0
	private var hintTintEnum = 0
	private var iconTintEnum = 0
	private var iconTintActivatedEnum = 0
	private var iconTintDisabledEnum = 0
	private var iconColorStateList: ColorStateList? = null

	/**
	 * Skips initAttrs, so all ids stay 0 and no default button drawable is installed.
	 */
	constructor(context: Context) : super(context)
	constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
		initAttrs(attributeSet)
	}

	constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
		initAttrs(attributeSet)
	}

	private fun initAttrs(set: AttributeSet?) {
		if (set != null) {
			val styledAtts = context.obtainStyledAttributes(set, R.styleable.AppCheckBox4)
			bgTintEnum = styledAtts.getInt(R.styleable.AppCheckBox4_colorStyleId_backgroundAndCursor, bgTintEnum)
			textTintEnum = styledAtts.getInt(R.styleable.AppCheckBox4_colorStyleId_text, textTintEnum)
			hintTintEnum = styledAtts.getInt(R.styleable.AppCheckBox4_colorStyleId_hintTextColor, hintTintEnum)
			iconTintEnum = styledAtts.getInt(R.styleable.AppCheckBox4_colorStyleId_icon, iconTintEnum)
			// The fallback is the iconTintEnum just read, so this read order matters; an unset
			// activated or disabled id copies the normal icon id.
			iconTintActivatedEnum = styledAtts.getInt(R.styleable.AppCheckBox4_colorStyleId_iconActivated, iconTintEnum)
			iconTintDisabledEnum = styledAtts.getInt(R.styleable.AppCheckBox4_colorStyleId_iconDisabled, iconTintEnum)
			// recycle releases the typed array; no attribute may be read from it after this.
			styledAtts.recycle()

			// A button drawable is only installed when none exists, so one already set by the
			// superclass constructor is kept.
			if (CompoundButtonCompat.getButtonDrawable(this) == null) {
				val drawable = DrawableProcessor.with(context).getDrawable(R.drawable.selector_checkable_rect)
				buttonDrawable = drawable
			}
			if (isInEditMode) {
				applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
			}
		}
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(textTintEnum) { color ->
			setTextColor(color)
		}
		colorPalette.applyValidColor(hintTintEnum) { color: Int ->
			setHintTextColor(color)
		}
		colorPalette.applyValidColor(bgTintEnum) { color: Int ->
			val bg = background
			// A plain colour background or a missing one is replaced outright; any other drawable
			// is kept and tinted, so its shape is preserved.
			if (bg is ColorDrawable || bg == null) {
				setBackgroundColor(color)
			} else {
				ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
			}
		}
		colorPalette.applyColor(iconTintEnum, iconTintActivatedEnum, iconTintDisabledEnum) { normalColor, activatedColor, disabledColor ->
			if (normalColor != null) {
				val btnDrawable = CompoundButtonCompat.getButtonDrawable(this)
				iconColorStateList = ColorProcessor(context).getColorStateList(normalColor, activatedColor, disabledColor)
				// The tinted result is set back as buttonDrawable, and its state list is kept in
				// iconColorStateList.
				buttonDrawable = DrawableProcessor.with(context).setTintList(btnDrawable, iconColorStateList)
			}
		}
	}

}
