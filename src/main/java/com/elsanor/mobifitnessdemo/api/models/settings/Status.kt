/*
 * Describes one status by id, title and credit total, defaulting to empty strings and zero.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class Status(
    val id: String = "",
    val title: String = "",
    val totalCredits: Int = 0
)
