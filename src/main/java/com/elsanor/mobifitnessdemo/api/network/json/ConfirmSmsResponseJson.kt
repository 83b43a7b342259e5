/*
 * Holds an SMS-confirmation reply in read-only fields, and registrationNeeded defaults to false.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ConfirmSmsResponseJson(
    val registrationNeeded: Boolean = false,
    val externalStatus: String? = null,
    val newAccessToken: String? = null
)
