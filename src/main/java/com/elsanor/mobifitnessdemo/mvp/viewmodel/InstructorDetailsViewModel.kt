/*
 * Holds the values an instructor details screen shows as an immutable data class whose fields all
 * default to empty or zero, so changing one means making a new instance, e.g. with copy.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class InstructorDetailsViewModel (
    val id: String = "",
    val photoUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val rating: Float = 0f,
    val commentsCount: Int = 0,
    val description: String = "",
    val phone: String = "",
    val vkUrl: String = "",
    val facebookUrl: String = "",
    val instagramUrl: String = "",
    val twitterUrl: String = "",
    val canTrainPersonally: Boolean = false,
    val canTrainGroups: Boolean = false,
    val clubId: String = "",
    val isLoading: Boolean = false
)
