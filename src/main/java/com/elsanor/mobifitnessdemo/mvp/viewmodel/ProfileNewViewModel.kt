/*
 * Holds the immutable state for a customer profile screen: customer details, card barcode, debt,
 * deposits, services grouped by type, visits, purchase history, phone and money formatting, and a
 * loading flag. Every property has a default, so a bare instance can be built without arguments
 * and then changed through copy. The nested data classes carry the list and group entries.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import org.joda.time.DateTime

data class ProfileNewViewModel(
        val customerInfo: CustomerInfo = CustomerInfo(),
        val card: CardBarcodeDto = CardBarcodeDto(),
        val debtSize: Float = 0f,
        val paymentsEnabled: Boolean = false,
        val isServiceDetailsEnabled: Boolean = false,

        val deposits: List<Deposit> = listOf(),
        val membershipServices: GroupService = GroupService(ActiveService.ServiceType.MEMBERSHIP),
        val packageServices: GroupService = GroupService(ActiveService.ServiceType.PACKAGE),
        val singleServices: GroupService = GroupService(ActiveService.ServiceType.SERVICE),
        val visits: List<Visit> = listOf(),
        val purchaseHistory: PurchaseHistory = PurchaseHistory(),
        val phoneMask: PhoneMask = PhoneMask.empty,
        val moneyFormat: MoneyFormat? = null,
        val isLoading: Boolean = false
) {
    /**
     * Decided by the phone alone, so a model with a name or card but an empty phone still counts
     * as empty; the default instance is empty.
     */
    val isEmpty: Boolean
        get() = this.customerInfo.phone.isEmpty()

    data class CustomerInfo(
            val phone: String = "",
            val name: String = "",
            val card: String = "",
            val club: String = ""
    )

    data class Deposit(
            val id: String = "",
            val title: String = "",
            val balance: Float = 0f,
            val type: String = ""
    )

    /**
     * The type has no default, so every group must be given one explicitly.
     */
    data class GroupService(
            val type: ActiveService.ServiceType,
            val items: List<ActiveService> = listOf()
    )

    data class Visit(
            val id: String = "",
            val startDate: DateTime? = null,
            val endDate: DateTime? = null,
            val trainer: String = "",
            val trainerPosition: String = "",
            val workout: String = "",
            val room: String = "",
            val count: Float = 0f,
            val status: String = "",
            val arrivalStatus: String = ""
    )

    /**
     * Pairs a single deposit with its purchases; by default the deposit has empty strings and a
     * zero balance, and the list is empty.
     */
    data class PurchaseHistory(
            val deposit: Deposit = Deposit(),
            val items: List<ProfileNewViewModel.Purchase> = listOf()
    )

    data class Purchase(
            val title: String = "",
            val time: String = "",
            val cost: Float = 0f
    )
}
