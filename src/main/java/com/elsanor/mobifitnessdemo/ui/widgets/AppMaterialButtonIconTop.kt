/*
 * Moves a button's icon from beside the text to centred above it. setIcon gives the parent no icon
 * and keeps its own mutated copy, which updateIcon tints from iconTint and iconTintMode.
 * setPadding reserves iconSize plus iconPadding at the top so the text sits below the icon.
 * onLayout and updateIcon position the copy, and onDraw paints it over the parent's content.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

class AppMaterialButtonIconTop : AppMaterialButton {

	constructor(context: Context) : super(context) {
		icon = super.getIcon()
		// Сбрасываем padding в классе AppMaterialButtonIconTop
		setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
	}


	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		icon = super.getIcon()
		setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		icon = super.getIcon()
		setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
	}


	private var srcIcon: Drawable? = null

	private var iconTopOffset = 0

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		applyIconPosition(right - left, bottom - top)
	}

	private fun applyIconPosition(w: Int, h: Int) {
		// The icon is centred horizontally: a view 200 wide with iconSize 24 gets bounds 88 to
		// 112. Vertically it starts iconPadding below the top.
		val startX = (w - iconSize) / 2
		val endX = startX + iconSize
		val startY = iconPadding
		val endY = startY + iconSize
		srcIcon?.bounds?.set(startX, startY, endX, endY)
	}

	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)
		if (canvas != null) {
			srcIcon?.draw(canvas)
		}
	}

	override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
		// A top equal to the current padding is taken to already hold the old offset, so that
		// offset is removed first and repeated calls do not stack. With iconSize 24 and
		// iconPadding 8, top 12 becomes 44, and calling again with 44 still gives 44.
		val contentTop = if (top == paddingTop) top - iconTopOffset else top
		iconTopOffset = iconSize + iconPadding
		super.setPadding(left, contentTop + iconTopOffset, right, bottom)
	}

	override fun setIcon(value: Drawable?) {
		super.setIcon(null)
		// newDrawable followed by mutate gives a separate instance, so tinting it leaves other
		// users of the same drawable unchanged.
		srcIcon = value?.constantState?.newDrawable()?.mutate()
		srcIcon?.bounds = Rect()
		updateIcon()
	}

	override fun setIconTint(tint: ColorStateList?) {
		super.setIconTint(tint)
		updateIcon()
	}

	private fun updateIcon() {
		val drawable = srcIcon?.mutate() ?: return
		DrawableCompat.setTintList(drawable, iconTint)
		if (iconTintMode != null) {
			DrawableCompat.setTintMode(drawable, iconTintMode)
		}
		applyIconPosition(width, height)
	}

}
