/*
 * Keeps app-wide settings in a private app_preferences store, reading each value on demand and
 * writing it back with apply(). Construction first migrates older values from the default shared
 * preferences: three keys are moved over and removed there, and the four workout reminder settings
 * are filled in when absent. The rate-me dialog is controlled by one Boolean key: updateAppVersion
 * clears it when a new version number arrives, the dismiss calls set it, and canShowRateMeDialog
 * checks it. Gson and the store are handed to the SimplePrefsImpl base through the two overrides.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AppPrefsImpl(context: Context) : SimplePrefsImpl(), AppPrefs {

    private val gson: Gson = Gson()

    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Runs after gson and preferences are initialized because Kotlin runs property initializers
     * and init blocks in declaration order; moving it above them would leave preferences unset
     * while the migration uses it.
     */
    init {
        deprecateAppPreferences(context)
    }

    override fun getGsonConverter(): Gson {
        return gson
    }

    override fun getSharedPreferences(): SharedPreferences {
        return preferences
    }

    /*
    * <Rate Me>
    * */
    override fun updateAppVersion(newVersion: Int): Boolean {
        // A missing key yields -1, so the first call with any other version returns true. Example:
        // stored 5, a call with 6 stores 6, clears the dismiss flag and returns true; a second
        // call with 6 returns false.
        val oldVersion: Int = preferences.getInt(FIELD_APP_VERSION, DEFAULT_INT_NOT_SET)
        when {
            oldVersion != newVersion -> {
                val preferencesEditor = preferences.edit()
                preferencesEditor.putInt(FIELD_APP_VERSION, newVersion)
                // Clearing the flag lets canShowRateMeDialog return true again for the new
                // version.
                preferencesEditor.putBoolean(FIELD_RATE_ME_DISMISS_FOREVER, false)
                preferencesEditor.apply()
                return true
            }
        }
        return false
    }

    /**
     * Sets the flag that canShowRateMeDialog checks; it stays set until updateAppVersion sees a
     * new version or updateRateMeDialogShowLater(false) is called.
     */
    override fun dismissRateMeDialogForever() {
        val preferencesEditor = preferences.edit()
        preferencesEditor.putBoolean(FIELD_RATE_ME_DISMISS_FOREVER, true)
        preferencesEditor.apply()
    }

    override fun getAndIncrementNotificationId(): Int {
        // Returns the value before incrementing: with nothing stored the first call returns 0 and
        // stores 1, the next returns 1. apply() updates the in-memory map at once, so the next
        // read sees the new value before the disk write ends.
        val lastId: Int = preferences.getInt(FIELD_NOTIFICATION_ID, 0)
        val preferencesEditor = preferences.edit()
        preferencesEditor.putInt(FIELD_NOTIFICATION_ID, lastId + 1)
        preferencesEditor.apply()

        return lastId

    }

    override fun updateRateMeDialogShowLater(dismissDialog: Boolean) {
        val preferencesEditor = preferences.edit()
        preferencesEditor.putBoolean(FIELD_RATE_ME_DISMISS_FOREVER, dismissDialog)
        preferencesEditor.apply()
    }

    override fun canShowRateMeDialog(): Boolean {
        // Returns true only while the dismissRateMeForever flag is false or absent.
        val dismissForever = preferences.getBoolean(FIELD_RATE_ME_DISMISS_FOREVER, false)
        val dismissLater = preferences.getBoolean(FIELD_RATE_ME_DISMISS_FOREVER, false)
        return !dismissForever && !dismissLater

    }

    override var screenHeight: Int
        get() {
            // Returns 0 until a height has been stored.
            return preferences.getInt(FIELD_CONTENT_HEIGHT, 0)
        }
        set(height) {
            val preferencesEditor = preferences.edit()
            preferencesEditor.putInt(FIELD_CONTENT_HEIGHT, height)
            preferencesEditor.apply()
        }

    /*
    * <Notifications settings>
    * */
    override var notifyBeforeWorkoutInterval: Int
        get() {
            // Falls back to 4 when unset, the same default the constructor's migration uses; after
            // construction the migration has already written this key.
            return preferences.getInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, 4)
        }
        set(minutes) {
            val preferencesEditor = preferences.edit()
            preferencesEditor.putInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, minutes)
            preferencesEditor.apply()
        }

    override var notifyAboutTomorrowWorkout: Int
        get() {
            // Falls back to 0; the constructor's migration writes this key when it is absent.
            return preferences.getInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW, 0)
        }
        set(fromYesterday) {
            val preferencesEditor = preferences.edit()
            preferencesEditor.putInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW, fromYesterday)
            preferencesEditor.apply()
        }

    override var notifyAboutWorkoutEnabled: Boolean
        get() {
            // Reminders count as enabled when nothing is stored.
            return preferences.getBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, true)
        }
        set(enabled) {
            val preferencesEditor = preferences.edit()
            preferencesEditor.putBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, enabled)
            preferencesEditor.apply()
        }

    override var notifyAboutWorkoutTime: Long
        get() {
            // Returns 0 only if the key is missing; construction stores a value when none exists.
            return preferences.getLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, 0)
        }
        set(time) {
            val preferencesEditor = preferences.edit()
            preferencesEditor.putLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, time)
            preferencesEditor.apply()
        }

    override fun incrementUnreadNotificationsCount() {
        // Read-modify-write through the property: reads the stored count and stores it plus one,
        // so 3 becomes 4.
        unreadNotificationsCount = unreadNotificationsCount + 1
    }

    /**
     * Recall unread notifications count
     */
    override var unreadNotificationsCount: Int
        get() {
            return preferences.getInt(FIELD_UNREAD_NOTIFICATION_COUNT, 0)
        }
        set(count) {
            val preferencesEditor = preferences.edit()
            preferencesEditor.putInt(FIELD_UNREAD_NOTIFICATION_COUNT, count)
            preferencesEditor.apply()
        }

    /**
     * Recall and set point fitness card
     */
    override var pointFitnessCard: String
        get() {
            // Falls back to "PF" both when the key is missing and when getString yields null.
            return preferences.getString(FIELD_POINT_FITNESS_CARD, "PF") ?: "PF"
        }
        set(value) {
            val preferencesEditor = preferences.edit()
            preferencesEditor.putString(FIELD_POINT_FITNESS_CARD, value)
            preferencesEditor.apply()
        }

    private fun deprecateAppPreferences(context: Context) {
        /**
         * Migrate previous version settings
         * */
        val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // One editor collects every removal from the default store; they take effect only in the
        // apply() at the end of this method.
        val defaultPreferencesEditor = defaultPreferences.edit()

        var currentPreferencesEditor: SharedPreferences.Editor
        // Each of these three keys is copied into app_preferences whenever it still exists in the
        // default store, overwriting any value there, and then queued for removal, so a later
        // construction finds nothing left to copy.
        if (defaultPreferences.contains(FIELD_NOTIFICATION_ID)) {
            // cross version preference
            currentPreferencesEditor = preferences.edit()
            currentPreferencesEditor.putInt(FIELD_NOTIFICATION_ID, defaultPreferences.getInt(FIELD_NOTIFICATION_ID, 0))
            currentPreferencesEditor.apply()
            defaultPreferencesEditor.remove(FIELD_NOTIFICATION_ID)
        }
        if (defaultPreferences.contains(FIELD_UNREAD_NOTIFICATION_COUNT)) {
            // cross version preference
            currentPreferencesEditor = preferences.edit()
            currentPreferencesEditor.putInt(FIELD_UNREAD_NOTIFICATION_COUNT, defaultPreferences.getInt(FIELD_UNREAD_NOTIFICATION_COUNT, 0))
            currentPreferencesEditor.apply()
            defaultPreferencesEditor.remove(FIELD_UNREAD_NOTIFICATION_COUNT)
        }
        if (defaultPreferences.contains(FIELD_POINT_FITNESS_CARD)) {
            // cross version preference
            currentPreferencesEditor = preferences.edit()
            currentPreferencesEditor.putString(FIELD_POINT_FITNESS_CARD, defaultPreferences.getString(FIELD_POINT_FITNESS_CARD, "PF"))
            currentPreferencesEditor.apply()
            defaultPreferencesEditor.remove(FIELD_POINT_FITNESS_CARD)
        }

        // Reminder settings are copied only when app_preferences lacks them, taking the
        // default-store value or the listed fallback; the property setters write through
        // preferences.
        if (!preferences.contains(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL)) {
            notifyBeforeWorkoutInterval = defaultPreferences.getInt("pref_notification_before_workout", 4)
        }

        if (!preferences.contains(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW)) {
            notifyAboutTomorrowWorkout = defaultPreferences.getInt("pref_notification_same_day_or_yesterday", 0)
            defaultPreferencesEditor.remove("pref_notification_same_day_or_yesterday")
        }

        if (!preferences.contains("pref_notification_on_same_day")) {
            notifyAboutWorkoutEnabled = defaultPreferences.getBoolean("pref_notification_on_same_day", true)
            defaultPreferencesEditor.remove("pref_notification_on_same_day")
        }

        if (!preferences.contains("pref_notification_same_day_time")) {
            // Default reminder time: the TimeUtils day start for the current UTC time, set to hour
            // 20, in milliseconds; used only when the default store has no value.
            val dayStart = TimeUtils.getDayStart(DateTime(DateTimeZone.UTC))
            val defaultNotifyWorkoutTime = dayStart.withHourOfDay(20)
            notifyAboutWorkoutTime = defaultPreferences.getLong("pref_notification_same_day_time", defaultNotifyWorkoutTime.millis)
        }

        // Applies the queued removals; the copied values were already applied through their own
        // editors.
        defaultPreferencesEditor.apply()
    }

    companion object {
        private const val STORAGE_NAME = "app_preferences"

        private const val FIELD_CONTENT_HEIGHT = "contentHeight"
        private const val FIELD_APP_VERSION = "appVersion"
        private const val FIELD_RATE_ME_SHOW_LATER = "dismissRateMeForever"
        private const val FIELD_RATE_ME_DISMISS_FOREVER = "dismissRateMeForever"
        /**
         * These key strings match the names in the default shared preferences, which is what lets
         * deprecateAppPreferences find and copy the old values.
         */
        private const val FIELD_NOTIFICATION_ID = "pref_last_notification_id"
        private const val FIELD_UNREAD_NOTIFICATION_COUNT = "pref_number_of_unread_server_notifications"
        private const val FIELD_POINT_FITNESS_CARD = "pref_crunch_card2_number"

        private const val FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL = "pref_notification_before_workout"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW = "pref_notification_same_day_or_yesterday"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED = "pref_notification_on_same_day"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_TIME = "pref_notification_same_day_time"

        private const val FIELD_SALON_RECORDINGS_MODEL_TEMPLATE = "pref_salon_recordings_model_template"

        /**
         * Sentinel meaning no app version has been recorded yet.
         */
        private const val DEFAULT_INT_NOT_SET = -1

    }


}
