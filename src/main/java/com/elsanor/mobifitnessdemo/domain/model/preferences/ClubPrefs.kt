/*
 * Declares the contract for the default club: a single-club flag, updateDefaultClub taking a Club,
 * and read-only club details such as id, contact data, time zone and Boolean switches.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.Club

import org.joda.time.DateTimeZone

interface ClubPrefs {
    var singleClubFlag: Boolean

    fun updateDefaultClub(filial: Club)
    val integration: String?
    val authType: String?

    val id: Long
    val title: String?
    val city: String?
    val phone: String?
    val registrationUrl: String?
    val timeZoneMillisOffset: Int
    val dateTimeZone: DateTimeZone
    val prolongationAction: String?

    val isDefaultClubSet: Boolean
    val isBalanceReplenishmentEnabled: Boolean
}
