/*
 * Holds two nullable credit counts, each zero when not passed, so null appears only if given
 * explicitly.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class BalanceJson(
    val credits: Int? = 0,
    val totalCredits: Int? = 0
)
