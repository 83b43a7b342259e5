/*
 * Keeps a snapshot of the default club in the private "club_preferences" store, plus a separate
 * single-club flag. updateDefaultClub copies every field of a Club into one editor and applies it,
 * and the getters read each field back with a default when it is absent. The stored id doubles as
 * the marker for whether any default club has been chosen. Writes made through apply are visible
 * to the getters at once, while the disk write runs in the background.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import org.joda.time.DateTimeZone

class ClubPrefsImpl(
        context: Context
) : ClubPrefs {

    companion object {
        private const val STORAGE_NAME = "club_preferences"

        private const val PREF_SINGLE_CLUB = "singleClubFlag"

        private const val FIELD_ID = "id"
        private const val FIELD_AUTH_TYPE = "authType"
        private const val FIELD_REGISTRATION_URL = "registrationUrl"
        /**
         * The key is "timeZone" but the value stored under it is an offset in milliseconds, not a
         * zone id.
         */
        private const val FIELD_TIMEZONE_OFFSET = "timeZone"
        private const val FIELD_INTEGRATION = "integration"
        private const val FIELD_TITLE = "title"
        private const val FIELD_CITY = "city"
        private const val FIELD_BALANCE_REPLENISHMENT = "isBalanceReplenishmentEnabled"
        private const val FIELD_PHONE = "phone"
        private const val FIELD_PROLONGATION_ACTION = "prolongationAction"

        /**
         * 0 is the "no club" sentinel: id returns it when nothing is stored, and isDefaultClubSet
         * compares against it.
         */
        private const val DEFAULT_ID = 0L
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override var singleClubFlag: Boolean
        get() = preferences.getBoolean(PREF_SINGLE_CLUB, false)
        set(value) {
            preferences.edit().putBoolean(PREF_SINGLE_CLUB, value).apply()
        }
    override val id: Long
        get() = preferences.getLong(FIELD_ID, DEFAULT_ID)
    override val isBalanceReplenishmentEnabled: Boolean
        get() = preferences.getBoolean(FIELD_BALANCE_REPLENISHMENT, false)
    /**
     * False before the first updateDefaultClub, and also after one with a null club id, because
     * that removes the key.
     */
    override val isDefaultClubSet: Boolean
        get() = preferences.getLong(FIELD_ID, DEFAULT_ID) != DEFAULT_ID
    override val phone: String?
        get() = preferences.getString(FIELD_PHONE, null)
    override val integration: String?
        get() = preferences.getString(FIELD_INTEGRATION, null)
    override val authType: String?
        get() = preferences.getString(FIELD_AUTH_TYPE, null)
    override val registrationUrl: String?
        get() = preferences.getString(FIELD_REGISTRATION_URL, null)
    override val title: String?
        get() = preferences.getString(FIELD_TITLE, null)
    override val city: String?
        get() = preferences.getString(FIELD_CITY, null)
    override val timeZoneMillisOffset: Int
        get() = preferences.getInt(FIELD_TIMEZONE_OFFSET, 0)
    /**
     * Builds a fixed-offset zone, so there is no daylight-saving handling; an offset of 10800000
     * gives +03:00, and a missing value gives 0, which is UTC.
     */
    override val dateTimeZone: DateTimeZone
        get() = DateTimeZone.forOffsetMillis(timeZoneMillisOffset)
    override val prolongationAction: String?
        get() = preferences.getString(FIELD_PROLONGATION_ACTION, null)

    override fun updateDefaultClub(club: Club) {
        val editor = preferences.edit()
        // Every field is overwritten on each call, so nothing from a previously stored club
        // survives; nullable numbers and flags are removed rather than kept.
        editor.putLongNullable(FIELD_ID, club.id)
        editor.putBooleanNullable(FIELD_BALANCE_REPLENISHMENT, club.isBalanceReplenishEnabled)
        editor.putString(FIELD_PHONE, club.phone)
        editor.putString(FIELD_INTEGRATION, club.integration)
        editor.putString(FIELD_AUTH_TYPE, club.authType)
        editor.putString(FIELD_REGISTRATION_URL, club.registrationUrl)
        editor.putString(FIELD_TITLE, club.title)
        editor.putIntNullable(FIELD_TIMEZONE_OFFSET, club.timeZone)
        editor.putString(FIELD_PROLONGATION_ACTION, club.prolongationAction)
        editor.putString(FIELD_CITY, club.city)
        // A single apply commits all fields together, so readers never see a half-updated club.
        editor.apply()
    }

}
