/*
 * Keeps an ordered list of strings, empty unless one is given.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class SalonReserveFieldsOrder(
    val items: List<String> = emptyList()
)
