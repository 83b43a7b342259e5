/*
 * Pairs a stored club with its photos.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.Photo

data class FullClub(
    val club: Club,
    val photos: List<Photo>
)
