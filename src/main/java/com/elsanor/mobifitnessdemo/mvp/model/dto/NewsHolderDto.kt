/*
 * Immutable value describing one news item; publishDate is kept as a plain String, not parsed.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class NewsHolderDto(
    val id: Long,
    val title: String,
    val photoUrl: String,
    val publishDate: String
)
