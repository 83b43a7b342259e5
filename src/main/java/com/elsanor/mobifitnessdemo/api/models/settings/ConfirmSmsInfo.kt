package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Result of the SMS code confirmation: whether the user has to register, and the card to register with.
 */
class ConfirmSmsInfo(
    val isRegistrationNeeded: Boolean,
    registrationCard: String?
) {
    val registrationCard: String = registrationCard.orEmpty()
}
