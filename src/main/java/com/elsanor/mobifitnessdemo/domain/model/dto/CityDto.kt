/*
 * Pairs a city id with its title, both defaulting to empty strings.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class CityDto(
    val id: String = "",
    val title: String = ""
)
