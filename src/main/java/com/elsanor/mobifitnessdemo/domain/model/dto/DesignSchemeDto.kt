/*
 * Bundles a design's color scheme and properties with its list of screen layouts.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class DesignSchemeDto(
    val colors: ColorSchemeDto,
    val properties: DesignPropertiesDto,
    val layout: List<ScreenDto>
)
