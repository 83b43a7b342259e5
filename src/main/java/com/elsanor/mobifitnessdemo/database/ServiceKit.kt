/*
 * Holds one service kit as an immutable value with defaults for every field, and derives day
 * counts and freeze eligibility from its dates, limits and status.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime
import org.joda.time.Days

data class ServiceKit(
        val id: String = "",
        val title: String = "",
        val priceType: String = "",
        val type: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
        val status: ActiveService.ServiceStatus = ActiveService.ServiceStatus.NO_STATUS,
        val kitStartDate: DateTime? = null,
        val kitEndDate: DateTime? = null,
        val currentStatusEndAt: DateTime? = null,
        val currentStatusStartAt: DateTime? = null,
        val freezeAllowedTotal: Int = 0,
        val freezeAllowed: Int = 0,
        val freezeMinimum: Int = 0,
        val totalGuestVisit: Int = 0,
        val balanceGuestVisit: Int = 0,
        val isActivationEnabled: Boolean = false,
        val includedServices: List<ActiveService> = emptyList(),
        val isFutureFreezesAllowed: Boolean = false,
        val futureFreezes: List<ServiceFreeze> = emptyList()
)
{

    val totalActiveDays
        get() = getDays(kitStartDate, kitEndDate)

    /**
     * This is recomputed against the current clock on each read, and it turns negative once the
     * end date has passed.
     */
    val leftActiveDays
        get() = getDays(DateTime.now(), kitEndDate)

    // Counts days from the start of the first date's day up to the second date
    private fun getDays(startAt: DateTime?, endAt: DateTime?): Int? {
        return when {
            startAt != null && endAt != null -> {
                // Only the start is cut to midnight, so a start at 10:00 on the 1st and an end at
                // 09:00 on the 3rd give 57 hours, or 2 days.
                Days.daysBetween(startAt.withTimeAtStartOfDay(), endAt).days
            }
            else -> null
        }
    }

    /**
     * A missing start date blocks freezing, while a missing end date counts as open-ended; both
     * freeze counters must be positive.
     */
    fun isFreezeAllowed() = kitStartDate?.isBeforeNow ?: false
                    && kitEndDate?.isAfterNow ?: true
                    && freezeAllowedTotal > 0
                    && freezeAllowed > 0
                    && ActiveService.ServiceStatus.ACTIVE == status

    fun isEmpty(): Boolean {
        // This uses data-class equality, so any kit whose fields all hold their defaults counts as
        // empty.
        return this == EMPTY
    }

    companion object {

        val EMPTY = ServiceKit()
    }

}
