/*
 * Holds one screen's id, its design name and its list of components.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class ScreenInfo(
    val id: String,
    val design: String,
    val components: List<ComponentInfo>
)
