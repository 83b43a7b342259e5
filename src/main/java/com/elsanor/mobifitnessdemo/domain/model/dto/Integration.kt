/*
 * Describes one integration: custom URL, id, app id and package name.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Integration(
    val customUrl: String,
    val id: String,
    val appId: String,
    val packageName: String
)
