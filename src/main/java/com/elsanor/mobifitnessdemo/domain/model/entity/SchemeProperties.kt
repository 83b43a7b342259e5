/*
 * Styling settings; leftMenu must be given, and the other fields have defaults.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class SchemeProperties(
    val buttonsRadius: Int = 0,
    val navBarType: String? = null,
    val leftMenu: NavigationProperties
)
