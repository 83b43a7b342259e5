/*
 * Carries one flag telling whether a rating is still pending.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class InitChecksDto(
    val hasPendingRating: Boolean,
)
