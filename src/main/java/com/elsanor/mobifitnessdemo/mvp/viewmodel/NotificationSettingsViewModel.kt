/*
 * Holds notification settings as an immutable data class whose defaults mean notifications are
 * off, with zero times and hour and minute bounds of 0–23 and 0–59.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.NotificationType

/**
 * Changes require a new instance, for example through the generated copy(), and equality compares
 * every field.
 */
data class NotificationSettingsViewModel(
    val isNotificationsScheduleEnabled: Boolean = false,
    val notificationType: NotificationType = NotificationType.NONE,

    val notifyBeforeWorkoutInterval: Int = 0,
    val notifyAboutWorkoutEnabled: Boolean = false,
    val notifyAboutWorkoutDayType: Int = 0,
    val notifyAboutWorkoutTimeHours: Int = 0,
    val notifyAboutWorkoutTimeMinutes: Int = 0,

    val timeHoursMin: Int = 0,
    val timeHoursMax: Int = 23,
    val timeMinutesMin: Int = 0,
    val timeMinutesMax: Int = 59,
)
