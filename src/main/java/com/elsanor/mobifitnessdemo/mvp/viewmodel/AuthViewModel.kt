/*
 * Immutable state for the auth screen; because it is a data class, updates are made with copy and
 * only the changed fields.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

/**
 * By default it is not loading, uses the "sms" auth type and has no rules accepted, and
 * isPhonePatternChanged starts true.
 */
data class AuthViewModel(
    val isLoading: Boolean = false,
    val authType: String = "sms",
    val registrationUrl: String = "",
    val loyaltyRulesUrl: String = "",
    val rulesAccepted: Boolean = false,
    val clubTitle: String = "",
    val isSingleClub: Boolean = false,
    val confirmCodeLength: Int = 0,
    val phoneMask: PhoneMask = PhoneMask(""),
    val isPhonePatternChanged : Boolean = true
    )
