/*
 * Immutable state for the become-member form, holding the club, the customer's name and phone, a
 * referral flag and the phone mask.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

/**
 * clubId defaults to 0L, and isPhoneMaskChanged starts false, the opposite of AuthViewModel's
 * default.
 */
data class BecomeMemberViewModel(
    val clubId: Long = 0L,
    val clubTitle: String = "",
    val customerName: String = "",
    val customerPhone: String = "",
    val hasReferralProgram: Boolean = false,
    val loyaltyRulesUrl: String = "",
    val phoneMask: PhoneMask = PhoneMask.empty,
    val isPhoneMaskChanged: Boolean = false
)
