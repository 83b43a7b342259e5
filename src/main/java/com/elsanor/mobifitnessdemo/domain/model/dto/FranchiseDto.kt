/*
 * Describes a franchise by id, code, title, logo and tags, all defaulting to empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class FranchiseDto(
    val id: String = "",
    val code: String = "",
    val title: String = "",
    val logo: String = "",
    val tags: List<String> = emptyList()
)
