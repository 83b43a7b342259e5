/*
 * Declares a source of salon staff, where the club, service ids and start slot are set by calls
 * kept apart from the Observable queries.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import org.joda.time.DateTime
import rx.Observable

interface SalonStaffDataSource {
    fun setClub(clubId: String?)
    fun setServices(ids: List<String>?)
    /**
     * The slot and the service id list both accept null.
     */
    fun setSlot(startSlot: DateTime?)
    fun getStaffList(): Observable<List<SalonStaff>>

    fun getStaffDetails(staffId: String): Observable<SalonStaff>
}
