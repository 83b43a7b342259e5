/*
 * Declares a salon booking flow. The client builds a record through setters for club, services,
 * staff, express mode, slot and comment, each emitting a Boolean, while observeTemplate emits a
 * SalonRecordSummary. createReserve takes no arguments and yields a SalonReserveResult. By
 * contrast, the booking lists, repeatRecord and cancelReserve all take clubId explicitly.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import org.joda.time.DateTime
import rx.Observable

interface SalonRecordingLogic {
    fun observeTemplate(): Observable<SalonRecordSummary>
    // Actions
    fun getServices(): Observable<List<SalonServicesGroup>>
    fun setClub(clubId: String): Observable<Boolean>
    /**
     * Services are added and removed one id at a time rather than set as a whole list.
     */
    fun addService(serviceId: String): Observable<Boolean>
    fun removeService(serviceId: String): Observable<Boolean>
    fun getServiceDetails(serviceId: String): Observable<SalonService>
    // Staff
    fun getStaffDataSource(expressOnly: Boolean): SalonStaffDataSource
    fun setStaff(staffId: String?): Observable<Boolean>
    fun setExpressEnabled(enabled: Boolean): Observable<Boolean>
    fun setSlot(slot: DateTime?): Observable<Boolean>
    fun setComment(comment: String): Observable<Boolean>
    // Dates and time slots
    fun getDates(): Observable<List<DateTime>>
    fun getSlots(date: DateTime): Observable<List<DateTime>>

    // Create
    fun createReserve(): Observable<SalonReserveResult>
    fun getUpcomingBookings(clubId: String): Observable<List<SalonBooking>>
    fun getHistoryBookings(clubId: String): Observable<List<SalonBooking>>
    /**
     * reserveId may be null, and the result is a String rather than a Boolean.
     */
    fun setActiveRecord(reserveId: String?): Observable<String>
    fun removeActiveRecord(): Observable<Boolean>
    fun repeatRecord(clubId: String, bookingId: String): Observable<Boolean>
    fun cancelReserve(clubId: String, bookingId: String): Observable<Boolean>
}
