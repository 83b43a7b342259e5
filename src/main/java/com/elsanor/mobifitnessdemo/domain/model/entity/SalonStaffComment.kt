/*
 * Mutable comment record whose defaults are empty strings, a zero rating and the DateTime at epoch
 * millisecond 0.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import org.joda.time.DateTime

data class SalonStaffComment(
    var id: String = "",
    var author: String = "",
    var text: String = "",
    var rating: Number = 0,
    var date: DateTime = DateTime(0L)
)
