/*
 * Maps keys to screen descriptions; an instance built without arguments has no screens.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class ScreenScheme(
    val screens: Map<String, ScreenInfo> = emptyMap()
)
