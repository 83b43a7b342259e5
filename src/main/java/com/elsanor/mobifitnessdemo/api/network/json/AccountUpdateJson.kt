/*
 * Profile data whose constructor fields are fixed, plus a card that can only be set afterwards
 * through setCard.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Profile data sent on registration and on profile update; [setCard] only for registration.
 */
data class AccountUpdateJson(
    val phone: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val gender: Int? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val passportDate: String? = null,
    val passportPlace: String? = null,
    val residencePlace: String? = null,
    val additionalPhone: String? = null,
    val carNumber: String? = null,
    val promoCode: String? = null
) {
    /**
     * card is not a constructor property, so the data class's equals, hashCode, toString and copy
     * all ignore it, and a copy drops the card.
     */
    private var card: String? = null

    fun setCard(card: String?) {
        this.card = card
    }
}
