/*
 * Picks the one most relevant service of a given type from a list. It keeps only items of that
 * type whose status is active, frozen or not active, sorts them with a type-specific comparator
 * and returns the first, or null if none qualify.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ActiveService
import org.joda.time.DateTime
import kotlin.comparisons.compareBy

object NomenclatureHelper {

    fun getPrimaryMembershipService(items: List<ActiveService>): ActiveService? {

        // Active and frozen tie at rank 1, ahead of not active, so within a rank the earliest date
        // wins.
        return getPrimaryService(items, ActiveService.ServiceType.MEMBERSHIP, compareBy(::comparableByStatus, ::comparableByDate))
    }

    fun getPrimaryPackageService(items: List<ActiveService>): ActiveService? {
        // Ties on status go to the smallest balance, compared as a float; compareBy puts a null
        // balance first.
        return getPrimaryService(items, ActiveService.ServiceType.PACKAGE, compareBy(::comparableByStatus, { it.balance?.toFloat() }))
    }

    private fun getAvailableStatuses(): List<ActiveService.ServiceStatus> {
        return listOf(
                ActiveService.ServiceStatus.ACTIVE,
                ActiveService.ServiceStatus.FROZEN,
                ActiveService.ServiceStatus.NOT_ACTIVE
        )
    }

    private fun getPrimaryService(list: List<ActiveService>, type: ActiveService.ServiceType, comparator: Comparator<ActiveService>): ActiveService? {
        val availableStatuses = getAvailableStatuses()

        return list.filter {
            type == it.type && availableStatuses.contains(it.status)
        }.sortedWith(comparator).firstOrNull()

    }

    fun comparableByStatus(service: ActiveService): Comparable<*> {
        return when (service.status) {
            ActiveService.ServiceStatus.ACTIVE -> 1
            ActiveService.ServiceStatus.FROZEN -> 1
            ActiveService.ServiceStatus.NOT_ACTIVE -> 2
            else -> 999
        }
    }

    /**
     * Not-active services use statusDate; a missing date becomes DateTime(Long.MAX_VALUE), so
     * undated services sort after dated ones.
     */
    fun comparableByDate(service: ActiveService): Comparable<*> {
        return when (service.status) {
            ActiveService.ServiceStatus.ACTIVE -> service.endDate
            ActiveService.ServiceStatus.FROZEN -> service.endDate
            ActiveService.ServiceStatus.NOT_ACTIVE -> service.statusDate
            else -> service.endDate
        } ?: DateTime(Long.MAX_VALUE)
    }

}
