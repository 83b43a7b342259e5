/*
 * Holds a customer's profile as mutable fields with defaults, so an instance can start empty and
 * be filled in later. Login state comes only from the login field, and the companion maps a raw
 * external status string onto ExternalStatus.
 */
package com.elsanor.mobifitnessdemo.api.models

import java.util.Locale

data class Customer(
    var login: String? = null,
    var card: String? = null,
    var factoryCard: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var birthday: String? = null,
    var gender: Gender = Gender.NONE,
    var email: String? = null,
    var customerHash: String? = null,
    var promoCode: String? = null,
    var promoCodeImage: String? = null,
    var phone: String? = null,
    var notificationType: NotificationType? = null,
    var externalClientID: String? = null,
    var externalStatus: ExternalStatus = ExternalStatus.NONE,
    var accountBalance: Float = 0f,
    var passportSeries: String? = null,
    var passportNumber: String? = null,
    var passportDate: String? = null,
    var passportPlace: String? = null,
    var residencePlace: String? = null, //Place of residence
    var carNumber: String? = null, //State plate number
    var additionalPhone: String? = null,
) {
    /**
     * A null or whitespace-only login counts as logged out, so "  " gives false.
     */
    fun isLoggedIn(): Boolean = !login.isNullOrBlank()

    enum class Gender {
        NONE, MALE, FEMALE
    }

    enum class ExternalStatus {
        NONE, NOT_FOUND, NOT_ACTIVE, ACTIVE
    }

    companion object {
        /**
         * Lowercasing with Locale.ROOT keeps matching independent of the device locale, so
         * "Active" gives ACTIVE and "NOT ACTIVE" gives NOT_ACTIVE.
         */
        fun getStatusForString(status: String?): ExternalStatus = when (status?.lowercase(Locale.ROOT)) {
            // Only null yields NONE; any unrecognised text, such as "inactive", falls to
            // NOT_FOUND.
            null -> ExternalStatus.NONE
            "active" -> ExternalStatus.ACTIVE
            "not active" -> ExternalStatus.NOT_ACTIVE
            else -> ExternalStatus.NOT_FOUND
        }
    }
}
