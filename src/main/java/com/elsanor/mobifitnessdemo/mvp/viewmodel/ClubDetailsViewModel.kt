/*
 * Immutable display state for one club: text and link fields, flags, a location and photos. Every
 * field has a default, so a no-argument instance is an empty state with blank strings, false
 * flags, loadSpelling zero, no photos and a location at 0.0, 0.0.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.database.Photo

/**
 * As a data class it supports copy for changing single fields, and equality compares every field,
 * including the photos list.
 */
data class ClubDetailsViewModel(
    val id: String = "",
    val title: String = "",
    val address: String = "",
    val description: String = "",
    val phone: String = "",
    val email: String = "",
    val siteUrl: String = "",
    val virtualTourUrl: String = "",
    val loadSpelling: Int = 0,
    val currentLoad: String = "",
    val isDefault: Boolean = false,
    val location: LatLngLocation = LatLngLocation(0.0, 0.0),
    val photos: List<Photo> = listOf(),
    val hasSchedule: Boolean = false,
    val workingHours: String = "",
    val socialVkUrl: String ="",
    val socialFacebookUrl: String="",
    val socialTwitterUrl: String ="",
    val socialInstagramUrl: String="",
    val allowSalonBooking: Boolean = false,
    val allowStaffs: Boolean = false,
    val allowInstructors: Boolean = false
)
