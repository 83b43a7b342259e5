/*
 * An image view that flips a checked state on each click and exposes it as the state_checked
 * drawable state. It tints its icon and background from palette indices read from XML attributes.
 * applyStyle turns the icon's normal, activated and disabled colours into a ColorStateList through
 * ColorProcessor. The setIcon methods rebuild that list from the one last applied, so the latest
 * call for a state wins. setChecked refreshes the drawable state first and then notifies the
 * listener given to setCheckedChangeListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppIconCheckableView : AppCompatImageView, ColorStyler.Styleable, Checkable {
    constructor(context: Context) : super(context) {
        // Every constructor installs this click listener, so each click goes through toggle and
        // setChecked.
        setOnClickListener { toggle() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener { toggle() }
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnClickListener { toggle() }
        initAttrs(attrs)
    }

    private var bgTintEnum: Int = 0
    private var iconTintEnum: Int = 0
    private var iconTintActivatedEnum: Int = 0
    private var iconTintDisabledEnum: Int = 0

    private var checkedChangeListener: ((Boolean) -> Unit)? = null
    fun setCheckedChangeListener(listener: (Boolean) -> Unit) { checkedChangeListener = listener }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppIconCheckableView)
                .apply {
                    bgTintEnum = getInt(1, 0)
                    iconTintEnum = getInt(4, 0)
                    // The activated and disabled icon indices fall back to the plain icon index
                    // when their attributes are absent.
                    iconTintActivatedEnum = getInt(2, iconTintEnum)
                    iconTintDisabledEnum = getInt(3, iconTintEnum)
                    // Assigns the field directly, so the initial XML state neither calls the
                    // listener nor refreshes the drawable state.
                    checked = getBoolean(0, false)
                    recycle()
                }
            if (isInEditMode) {
                applyStyle(
                    SchemePreviewHelper.colorPalette(),
                    SchemePreviewHelper.schemeProperties()
                )
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { tint ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(tint))
        }
        colorPalette.applyColor(iconTintEnum, iconTintActivatedEnum, iconTintDisabledEnum) {
                color, activatedColor, disabledColor ->
            color?.let {
                ColorProcessor(context).getColorStateList(
                    color,
                    activatedColor,
                    disabledColor
                )?.also {
                        cs -> updateColorStateList(cs)
                }
            }
        }
    }

    fun setIconColorTint(tint: Int) {
        ColorProcessor(context)
            .getColorStateList(colorStateList, tint)
            ?.let { updateColorStateList(it) }
    }

    fun setIconTintActivated(activatedTint: Int) {
        // With no earlier list, the activated tint doubles as the default; for example,
        // setIconTintActivated(red) on a fresh view passes red as both the default and the
        // activated colour.
        val defaultColor = colorStateList?.defaultColor ?: activatedTint
        ColorProcessor(context)
            .getColorStateList(colorStateList, defaultColor, activatedTint)
            ?.let { updateColorStateList(it) }
    }

    fun setIconTintDisabled(disableTint: Int) {
        val defaultColor = colorStateList?.defaultColor ?: disableTint
        ColorProcessor(context)
            .getColorStateList(colorStateList, defaultColor, null, disableTint)
            ?.let { updateColorStateList(it) }
    }

    /**
     * The last list applied to the image. The setIcon methods build on it, so it should change
     * only through updateColorStateList.
     */
    private var colorStateList: ColorStateList? = null
    private fun updateColorStateList(colorStateList: ColorStateList) {
        this.colorStateList = colorStateList
        ImageViewCompat.setImageTintList(this, colorStateList)
    }


    //Checkable-------------------------------------------------------------------------------------
    private var checked = false
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value returns early, so the listener fires only on real changes.
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        // Refreshing rebuilds the drawable state through onCreateDrawableState before the listener
        // runs.
        refreshDrawableState()
        checkedChangeListener?.invoke(checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }
}
