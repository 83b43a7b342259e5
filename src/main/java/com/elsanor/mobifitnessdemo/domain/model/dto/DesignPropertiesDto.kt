/*
 * Holds one optional Int, buttonsRadius, which is null when not given.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class DesignPropertiesDto(
    val buttonsRadius: Int? = null
)
