package com.elsanor.mobifitnessdemo.domain.model.entity

import android.graphics.Color

/**
 * The colours of one palette ("canvas" or "cards") of the design scheme.
 *
 * Widgets name a palette colour by its index (the `*TintEnum` attributes): the position of the
 * colour in the constructor, counted from 1 (1 = primary, 7 = text, 8 = textLight, 10 = warning,
 * 11 = link, 12 = positive, 15 = buttons …); 0 means "no colour".
 */
data class ColorPalette(
    val primary: Int,
    val swipeBackground: Int,
    val background: Int,
    val backgroundCard: Int,
    val separator: Int,
    val spacer: Int,
    val text: Int,
    val textLight: Int,
    val textFade: Int,
    val warning: Int,
    val link: Int,
    val positive: Int,
    val h1: Int,
    val h2: Int,
    val buttons: Int,
    val buttonsBorder: Int,
    val buttonsText: Int,
    val buttonsShadow: Int,
    val navbar: Int,
    val icons: Int,
    val sectionHeaderBackground: Int,
    val sectionText: Int,
    val activeItemBackground: Int,
    val activeItem: Int
) {
    val textPrimary: Int get() = text
    val textSecondary: Int get() = textLight
    val buttonBackground: Int get() = buttons
    val buttonText: Int get() = buttonsText
    val icon: Int get() = icons

    /** The status bar colour: the primary colour, darkened. */
    val primaryDark: Int
        get() {
            val hsv = FloatArray(3)
            Color.colorToHSV(primary, hsv)
            hsv[2] *= DARK_FACTOR
            return Color.HSVToColor(Color.alpha(primary), hsv)
        }

    /** The colour with the given palette index, or null for 0 and unknown indices. */
    fun getColor(index: Int): Int? = when (index) {
        1 -> primary
        2 -> swipeBackground
        3 -> background
        4 -> backgroundCard
        5 -> separator
        6 -> spacer
        7 -> text
        8 -> textLight
        9 -> textFade
        10 -> warning
        11 -> link
        12 -> positive
        13 -> h1
        14 -> h2
        15 -> buttons
        16 -> buttonsBorder
        17 -> buttonsText
        18 -> buttonsShadow
        19 -> navbar
        20 -> icons
        21 -> sectionHeaderBackground
        22 -> sectionText
        23 -> activeItemBackground
        24 -> activeItem
        else -> null
    }

    /** Calls [action] with the colour of the index, only if the index names one. */
    fun applyValidColor(index: Int, action: (Int) -> Unit) {
        getColor(index)?.let(action)
    }

    /** Calls [action] with the colours of the three indices (null where an index names none). */
    fun applyColor(index: Int, activatedIndex: Int, disabledIndex: Int, action: (Int?, Int?, Int?) -> Unit) {
        action(getColor(index), getColor(activatedIndex), getColor(disabledIndex))
    }

    companion object {
        const val TYPE_CANVAS = "canvas"
        const val TYPE_CARDS = "cards"

        val allTypes = listOf(TYPE_CANVAS, TYPE_CARDS)

        private const val DARK_FACTOR = 0.8f
    }
}
