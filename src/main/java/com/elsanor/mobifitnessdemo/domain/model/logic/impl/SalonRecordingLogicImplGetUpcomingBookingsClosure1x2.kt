/*
 * Sorts bookings by ascending start date, with bookings that lack a start date placed after every
 * dated one.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonBooking

object SalonRecordingLogicImplGetUpcomingBookingsClosure1x2 : Comparator<SalonBooking> {
    override fun compare(o1: SalonBooking, o2: SalonBooking): Int = when {
        o1.startDate == null -> 1
        o2.startDate == null -> -1
        else -> o1.startDate.compareTo(o2.startDate)
    }
}
