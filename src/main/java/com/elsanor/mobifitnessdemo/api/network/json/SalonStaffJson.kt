/*
 * A mutable data holder for a staff member's profile, clubs, photos and ratings; every field is
 * nullable and defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonStaffJson(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var clubs: List<Long>? = null,
    var sortOrder: Int? = null,
    var facePhoto: String? = null,
    var photo: String? = null,
    var position: String? = null,
    var rating: Number? = null,
    var ratings: List<StaffRatingJson>? = null,
    var commentsCount: Number? = null
)
