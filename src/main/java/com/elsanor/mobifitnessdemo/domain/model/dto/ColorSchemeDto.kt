/*
 * Groups the primary and swipe-background color strings with palettes for the canvas, cards, left
 * menu and navbar.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ColorSchemeDto(
    val primary: String,
    val swipeBackground: String,
    val canvas: ColorPaletteDto,
    val cards: ColorPaletteDto,
    val leftMenu: ColorPaletteDto,
    val navbar: ColorPaletteDto
)
