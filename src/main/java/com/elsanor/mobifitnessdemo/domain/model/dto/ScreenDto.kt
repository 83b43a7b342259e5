/*
 * Holds a screen's name, its design and its list of component settings.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ScreenDto(
    val screen: String,
    val design: String,
    val settings: List<ComponentDto>
)
