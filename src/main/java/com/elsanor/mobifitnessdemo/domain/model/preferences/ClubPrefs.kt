package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.Club

import org.joda.time.DateTimeZone

interface ClubPrefs {
    var singleClubFlag: Boolean

    fun updateDefaultClub(filial: Club)
    fun getIntegration(): String
    fun getAuthType(): String

    fun getId(): Long
    fun getTitle(): String
    fun getCity(): String
    fun getPhone(): String
    fun getRegistrationUrl(): String
    fun getTimeZoneMillisOffset(): Int
    fun getDateTimeZone(): DateTimeZone
    fun getProlongationAction(): String

    fun isDefaultClubSet(): Boolean
    fun isBalanceReplenishmentEnabled(): Boolean
}
