/*
 * A SwitchCompat whose background, text, hint, track and thumb colours come from the app colour
 * palette. XML attributes choose, per part, which palette colour applies. applyStyle then resolves
 * each choice through ColorPalette.applyValidColor and builds the track and thumb state lists with
 * ColorProcessor. In the layout editor it styles itself at once with preview colours.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSwitch : SwitchCompat, ColorStyler.Styleable {

    private var textTintEnum : Int = 0
    private var textLinkTintEnum : Int = 0
    private var hintTintEnum : Int = 0
    private var bgTintEnum : Int = 0
    private var trackTintEnum : Int = 0
    private var thumbTintEnum : Int = 0
    /**
     * This alpha factor applies to every track colour and is 1/8 unless track_alpha sets it. The
     * thumb colours do not use it.
     */
    private var trackTintAlpha : Float = 1/8f

    /**
     * Built from code, every enum stays 0 and no preview style is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppSwitch)

            with(typedArray) {
                bgTintEnum = getInt(R.styleable.AppSwitch_bg_tint, bgTintEnum)
                textTintEnum = getInt(R.styleable.AppSwitch_text_tint, textTintEnum)
                textLinkTintEnum = getInt(R.styleable.AppSwitch_text_tint, textLinkTintEnum)
                hintTintEnum = getInt(R.styleable.AppSwitch_hint_tint, hintTintEnum)
                trackTintEnum = getInt(R.styleable.AppSwitch_track_tint, trackTintEnum)
                thumbTintEnum = getInt(R.styleable.AppSwitch_thumb_tint, thumbTintEnum)
                trackTintAlpha = getFloat(R.styleable.AppSwitch_track_alpha, trackTintAlpha)
                recycle()
            }

            if(isInEditMode) {
                applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // A new processor is created on every call, and it needs only the view's context.
        val colorProcessor = ColorProcessor(context)

        val colorTextSecondary = colorPalette.textSecondary
        // This is the secondary text colour with its alpha adjusted by 0.4. The track and thumb
        // state lists use it as their third colour.
        val colorTextSecondarySoft = colorProcessor.getColorWithMultiAlpha(colorTextSecondary, 0.4f)

        colorPalette.applyValidColor(bgTintEnum) { color -> ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color)) }
        colorPalette.applyValidColor(textTintEnum) { color -> setTextColor(color) }
        colorPalette.applyValidColor(textLinkTintEnum) { color -> setLinkTextColor(color) }
        colorPalette.applyValidColor(hintTintEnum) { color -> setHintTextColor(color) }
        // The track state list is built from the secondary text colour, the chosen palette colour
        // and the soft colour, each passed through getColorWithMultiAlpha with trackTintAlpha.
        colorPalette.applyValidColor(trackTintEnum) { color ->
            val trackTintListColor = colorProcessor.getColorStateList(
                colorProcessor.getColorWithMultiAlpha(colorTextSecondary, trackTintAlpha),
                colorProcessor.getColorWithMultiAlpha(color, trackTintAlpha),
                colorProcessor.getColorWithMultiAlpha(colorTextSecondarySoft, trackTintAlpha)
            )
            trackTintList = trackTintListColor
        }
        // The thumb uses the same three colours in the same order as the track, but without
        // trackTintAlpha.
        colorPalette.applyValidColor(thumbTintEnum) { color ->
            val thumbTintListColor = colorProcessor.getColorStateList(
                colorTextSecondary,
                color,
                colorTextSecondarySoft
            )
            thumbTintList = thumbTintListColor
        }
    }
}
