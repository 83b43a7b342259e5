/*
 * Holds the display state of one service kit: its status, its date ranges, and which actions apply
 * (prolong, buy, activate, freeze, guest visits), along with remaining and total counts.
 */
package com.elsanor.mobifitnessdemo.mvp.model

import com.elsanor.mobifitnessdemo.database.ActiveService
import org.joda.time.DateTime

class ServiceKitDataModel(
        val id: String = "",
        val title: String = "",
        val priceType: String = "",
        val status: ActiveService.ServiceStatus = ActiveService.ServiceStatus.NO_STATUS,
        val isStatusPositive: Boolean = false,
        val endsWithinDays: Int? = null,
        val startDate: DateTime? = null,
        val endDate: DateTime? = null,
        val statusStartDate: DateTime? = null,
        val statusEndDate: DateTime? = null,
        val prolongationAction: String = "",
        val isProlongAvailable: Boolean = false,
        val isBuyAvailable: Boolean = false,
        val isActivateAllowed: Boolean = false,
        val isFreezeInfoEnabled: Boolean = false,
        val isFutureFreezeAllowed: Boolean = false,
        val isFreezeAllowed: Boolean = false,
        val freezeLeft: Int = 0,
        val freezeTotal: Int = 0,
        val freezeMinDays: Int = 0,
        val isGuestVisitAllowed: Boolean = false,
        val guestVisitLeft: Int = 0,
        val guestVisitTotal: Int = 0,
        val leftServices: List<SingleServicePreview> = emptyList()) {

    companion object {
        /**
         * A shared instance that keeps every default: empty strings, false flags, zero counts,
         * null dates and no left services.
         */
        val EMPTY = ServiceKitDataModel()
    }

    /**
     * A remaining service within the kit, given as id, title and count.
     */
    class SingleServicePreview(val id: String, val title: String, val count: Int)
}
