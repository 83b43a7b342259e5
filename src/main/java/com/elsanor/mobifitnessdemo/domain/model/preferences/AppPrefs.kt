/*
 * Declares the app-wide preference contract: rate-me dialog state, a notification id counter,
 * workout reminder settings, the unread notification count, a card number and a stored screen
 * height.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

interface AppPrefs {
    fun dismissRateMeDialogForever()
    fun getAndIncrementNotificationId(): Int
    fun updateRateMeDialogShowLater(showLater: Boolean)
    fun updateAppVersion(version: Int): Boolean
    fun canShowRateMeDialog(): Boolean
    var screenHeight: Int
    var notifyBeforeWorkoutInterval: Int
    var notifyAboutTomorrowWorkout: Int
    var notifyAboutWorkoutEnabled: Boolean
    var notifyAboutWorkoutTime: Long
    var unreadNotificationsCount: Int
    var pointFitnessCard: String
    fun incrementUnreadNotificationsCount()
}
