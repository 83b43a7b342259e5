/*
 * Names a component with its variant and sort order, plus an optional map of untyped parameters.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ComponentDto(
    val component: String,
    val variant: String,
    val sortOrder: Int,
    val parameters: Map<String, Any?>?
)
