/*
 * Declares reads of services and visit history, plus freezing, unfreezing and activation by id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import org.joda.time.DateTime
import rx.Observable

interface PurchaseLogic {

    fun getActiveServiceById(id: String): Observable<ServiceKit>
    fun getAllServices(): Observable<List<ActiveService>>

    /**
     * reason defaults to null here, whereas freezeServiceKit requires a reason and makes only
     * freezeTill optional.
     */
    fun cancelFreeze(id: String, reason: String? = null): Observable<Boolean>
    fun freezeServiceKit(id: String, reason: String, freezeTill: DateTime? = null): Observable<Boolean>

    /**
     * Both history reads page by count (an Int) and offset (a Long); pattern and filter may be
     * null.
     */
    fun getGuestVisitHistory(pattern: String?, filter: String?, count: Int, offset: Long): Observable<List<GuestVisit>>
    fun getVisitHistory(pattern: String?, filter: String?, count: Int, offset: Long): Observable<List<VisitHistoryRecord>>
    fun getLastVisitDays(): Observable<List<DateTime>>

    fun activate(id: String): Observable<Boolean>
}
