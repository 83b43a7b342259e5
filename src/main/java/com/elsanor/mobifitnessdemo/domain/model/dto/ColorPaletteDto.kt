/*
 * Palette values that all default to null, so a payload that leaves out a key still builds. Every
 * value is a String except buttonsShadow, which is an Int. ColorPalette's primary, swipeBackground
 * and navbar have no field here.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ColorPaletteDto(
    val variant: String? = null,
    val backgroundType: String? = null,
    val background: String? = null,
    val backgroundCard: String? = null,
    val separator: String? = null,
    val spacer: String? = null,
    val text: String? = null,
    val textLight: String? = null,
    val textFade: String? = null,
    val warning: String? = null,
    val link: String? = null,
    val positive: String? = null,
    val h1: String? = null,
    val h2: String? = null,
    val buttons: String? = null,
    val buttonsBorder: String? = null,
    val buttonsText: String? = null,
    val buttonsShadow: Int? = null,
    val icons: String? = null,
    val sectionHeaderBackground: String? = null,
    val sectionText: String? = null,
    val activeItemBackground: String? = null,
    val activeItem: String? = null
)
