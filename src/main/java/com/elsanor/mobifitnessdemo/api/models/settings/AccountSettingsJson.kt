/*
 * Holds account settings as immutable data classes, with nested data classes for the customer, the
 * club and the events to rate. Every property is nullable and has a default, so an instance can be
 * built from any subset of values.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. Only
 * notificationType defaults to 0 rather than null, though null can still be passed for it.
 */
data class AccountSettingsJson(
    val customer: CustomerInfoJson? = null,
    val balance: BalanceJson? = null,
    val countryId: Long? = null,
    val club: ClubSimple? = null,
    val card: String? = null,
    val editAllowed: Boolean? = null,
    val phone: String? = null,
    val status: Status? = null,
    val locale: String? = null,
    val eventsToRate: List<EventRatingJson>? = null,
    val notificationType: Int? = 0,
) {
    /**
     * Phone and card appear both here and on the outer settings, and nothing in these classes
     * keeps the two copies in step.
     */
    data class CustomerInfoJson(
        val phone: String? = null,
        val login: String? = null,
        val card: String? = null,
        val factoryCard: String? = null,
        val promoCode: String? = null,
        val promoCodeImage: String? = null,
        val customerHash: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val email: String? = null,
        val gender: Int? = null,
        val birthday: String? = null,
        val accountBalance: Float? = null,
        val externalClientID: String? = null,
        val externalStatus: String? = null,
        val passportSeries: String? = null,
        val passportNumber: String? = null,
        val passportDate: String? = null,
        val passportPlace: String? = null,
        val residencePlace: String? = null,
        val carNumber: String? = null,
        val additionalPhone: String? = null,
    )

    /**
     * A reduced club record; each field may be null on its own.
     */
    data class ClubSimple(
        val id: Long? = null,
        val title: String? = null,
        val timezone: String? = null,
        val externalId: String? = null,
        val externalBaseId: String? = null,
        val barCodeType: String? = null,
    )

    /**
     * One entry of eventsToRate. startDate is kept as a raw String, so any conversion to a date
     * happens where it is used.
     */
    data class EventRatingJson(
        val eventId: String? = null,
        val title: String? = null,
        val trainerId: String? = null,
        val trainerTitle: String? = null,
        val startDate: String? = null,
    )
}
