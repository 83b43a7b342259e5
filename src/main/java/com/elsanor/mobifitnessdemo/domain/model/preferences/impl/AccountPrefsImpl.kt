/*
 * Persists account settings and body info as objects in a private account_preferences store
 * through the SimplePrefsImpl helpers, with Gson and the store supplied by the two overrides.
 * Settings are loaded once at construction into a cached property; updateAccountSettings replaces
 * the cache and then writes synchronously, and isLoggedIn reads only the cache. Body info is read
 * from storage on every access, and migrateBodyInfo merges legacy values into it.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs

class AccountPrefsImpl(val context: Context) : SimplePrefsImpl(), AccountPrefs {

    private val gson: Gson = Gson()

    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override fun getGsonConverter(): Gson {
        return gson
    }

    override fun updateBodyInfo(dto: BodyInfoModel) {
        putObject(PREF_BODY_INFO, dto)
    }

    override fun getSharedPreferences(): SharedPreferences {
        return preferences
    }

    /**
     * Read from storage on each access; returns a default BodyInfoModel when nothing is stored.
     */
    override val bodyInfo: BodyInfoModel get() {
        return getObject(PREF_BODY_INFO, BodyInfoModel::class.java) ?: BodyInfoModel()
    }

    override fun migrateBodyInfo(age: Int?, height: Int?, weight: Float?, desiredWeight: Float?, weightHistory: Map<Long, Weight>?) {
        // With every argument null the stored body info stays untouched.
        if (age == null && height == null && weight == null && desiredWeight == null && weightHistory == null) {
            return //nothing to be merged
        }

        // Shadows the field: this is the default shared preferences store holding the legacy
        // flags, not account_preferences.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        val tryingToSlimDown = preferences.getBoolean("pref_trying_to_slim_down", false)
        val desiredWeightReached = preferences.getBoolean("pref_desired_weight_reached", false)
        val desiredWeightSetDate = preferences.getLong("pref_desired_weight_set_date", 0)

        val existingBodyInfo = bodyInfo

        // Non-null arguments win over stored values, but the three legacy values always come from
        // the default store (false, false and 0 when absent) and replace the stored ones. Example:
        // age 30 with everything else null keeps the stored height, desired weight and history.
        val updatedBodyInfo = BodyInfoModel(age ?: existingBodyInfo.age,
                height ?: existingBodyInfo.height,
                desiredWeight ?: existingBodyInfo.desiredWeight,
                desiredWeightSetDate,
                desiredWeightReached,
                tryingToSlimDown,
                weightHistory ?: existingBodyInfo.weightHistory)

        putObject(PREF_BODY_INFO, updatedBodyInfo)
    }

    override fun updateAccountSettings(settings: AccountSettings) {
        // The cache is set before the write so isLoggedIn reflects the new settings at once.
        this.settings = settings
        putObjectSync(PREF_SETTINGS, settings)
    }

    /**
     * Declared after gson and preferences, so both exist when this initializer runs at
     * construction; a fresh AccountSettings is used when none is stored.
     */
    override var settings = getObject(PREF_SETTINGS, AccountSettings::class.java)
            ?: run {
                AccountSettings.newInstance()
            }
        private set

    @SuppressLint("ApplySharedPref")
    override fun clear() {
        // Only settings are reset; body info stays in storage.
        val settings = AccountSettings.newInstance()

        updateAccountSettings(settings)
    }

    override val isLoggedIn: Boolean
        get() {
            return settings.isLoggedIn
        }

    companion object {
        private const val PREF_SETTINGS = "settings"
        private const val PREF_BODY_INFO = "body_info"
        private const val STORAGE_NAME = "account_preferences"
    }

}
