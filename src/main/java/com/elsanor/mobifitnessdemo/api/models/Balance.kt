/*
 * Holds credit counts, both defaulting to zero when not supplied.
 */
package com.elsanor.mobifitnessdemo.api.models

data class Balance(
    val credits: Int = 0,
    val totalCredits: Int = 0,
)
