/*
 * Wraps a ServerApi as the purchase and visit operations, each returned as an RxJava Observable.
 * List calls turn the response's nullable result into domain objects through DtoMapper or
 * GuestVisit, with a null result giving an empty list. Freeze, cancel-freeze and activate calls
 * pass the server's Boolean straight through. Every chain ends with handleThreads(), and the class
 * keeps no state beyond the injected api.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import org.joda.time.DateTime

import rx.Observable

class PurchaseLogicImpl(private val serverApi: ServerApi) : PurchaseLogic {
    override fun getAllServices(): Observable<List<ActiveService>> {
        return serverApi.getAllActiveServices()
                .map { res ->
                    res.result?.map { DtoMapper.createActiveService(it) } ?: listOf()
                }
                .handleThreads()
    }

    override fun getLastVisitDays(): Observable<List<DateTime>> {
        // Range: from the first day of the previous month up to the start of tomorrow
        val endDate = DateTime.now().plusDays(1).withTimeAtStartOfDay()
        // Example: if today is the 15th, endDate is the 16th at midnight and startDate is the 1st
        // of the previous month; if today is the last day of a month, endDate is the 1st of the
        // next month and startDate becomes the 1st of the current month.
        val startDate = endDate.minusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay()
        // Passes no pattern, filter, count or offset, so only the two date bounds narrow the
        // query.
        return serverApi.getVisitHistory(null, null, null, null, TimeUtils.toServerDateTime(startDate), TimeUtils.toServerDateTime(endDate))
                .map { res ->
                    res.result?.map { DtoMapper.createVisitHistoryRecord(it) } ?: listOf()
                }
                .map { history ->
                    val dates = mutableListOf<DateTime>()
                    history.forEach { rec ->
                        val allCheckins = mutableListOf(rec.startDate, rec.endDate)
                        rec.historyEvents.forEach {
                            allCheckins.add(it.startDate)
                            allCheckins.add(it.endDate)
                        }
                        // Truncating to midnight makes several check-ins on one day equal, so
                        // distinct() keeps one entry per day.
                        dates.addAll(allCheckins.asSequence().filterNotNull().map { it.withTimeAtStartOfDay() })
                    }
                    // Both bounds are inclusive, so a day equal to endDate (tomorrow) is kept if
                    // present.
                    dates.distinct().filter { !it.isBefore(startDate) && !it.isAfter(endDate) }.sorted()
                }
                .handleThreads()
    }

    override fun getVisitHistory(pattern: String?, filter: String?, count: Int, offset: Long): Observable<List<VisitHistoryRecord>> {
        return serverApi.getVisitHistory(pattern, filter, count, offset, null, null)
                .map { res ->
                    res.result?.map { DtoMapper.createVisitHistoryRecord(it) } ?: listOf()
                }
                .handleThreads()
    }

    override fun getGuestVisitHistory(pattern: String?, filter: String?, count: Int, offset: Long): Observable<List<GuestVisit>> {
        return serverApi.getGuestVisitHistory(pattern, filter, count, offset)
                .map { res ->
                    res.result?.map { GuestVisit(it) } ?: listOf()
                }
                .handleThreads()
    }

    override fun getActiveServiceById(id: String): Observable<ServiceKit> {
        return serverApi.getActiveServiceDetails(id)
                .map { it.result ?: throw NoSuchElementException() }
                .map(DtoMapper::createServiceKit)
                .handleThreads()
    }

    override fun freezeServiceKit(serviceId: String, days: String, date: DateTime?): Observable<Boolean> {
        // A null date is sent as null; otherwise it is formatted by TimeUtils.
        return serverApi.freeze(serviceId, days, date?.let { TimeUtils.toServerDateTime(it) })
                .handleThreads()
    }

    override fun cancelFreeze(serviceId: String, reason: String?): Observable<Boolean> {
        return serverApi.cancelFreeze(serviceId, reason)
                .handleThreads()
    }

    override fun activate(serviceId: String): Observable<Boolean> {
        return serverApi.activate(serviceId)
                .handleThreads()
    }
}
