/*
 * Models a service with its type, status, dates and balance, and exposes that balance through the
 * amount and price members it overrides from ShoppingItem.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class ActiveService(
        override val id: String = "",
        override val title: String = "",
        val priceType: String = "",
        var type: ServiceType = ServiceType.NO_TYPE,
        var status: ServiceStatus = ServiceStatus.NO_STATUS,
        var typeService: String? = null,
        var endDate: DateTime? = null,
        var statusDate: DateTime? = null,
        var balance: Number? = null,
        var initialBalance: Number = 0

) : ShoppingItem {
    /**
     * Rounds the balance up, so 2.3 gives 3 and -1.5 gives -1; this is null while balance is null.
     */
    override val amount: Int?
        get() = balance?.let { Math.ceil(it.toFloat().toDouble()).toInt() }
    override val price: Float?
        get() = balance?.toFloat()

    enum class ServiceType {
        MEMBERSHIP, PACKAGE, SERVICE, NO_TYPE
    }

    enum class ServiceStatus {
        ACTIVE, NOT_ACTIVE, FROZEN, LOCKED, NO_STATUS, CLOSED
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Equality rests on id alone, unlike the generated data-class comparison, so copies that
     * differ in status or balance are equal and share one hashCode.
     */
    override fun equals(other: Any?) =
            this === other || (other is ActiveService && this.id == other.id)

    val isActiveStatus get() = status == ActiveService.ServiceStatus.ACTIVE
}
