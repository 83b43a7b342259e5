/*
 * Wraps Integration entries in a list that defaults to empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Integrations(
    val items: List<Integration> = listOf()
)
