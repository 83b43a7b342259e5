/*
 * Contract for a NotificationSettingsView presenter that loads settings and updates the
 * notification type, workout reminder switch, day type, time and pre-workout interval.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView

interface NotificationSettingsPresenter : Presenter<NotificationSettingsView> {

    fun loadData()

    fun setNotificationType(type: NotificationType)

    fun notifyAboutWorkoutEnabled(enabled: Boolean)
    fun notifyAboutWorkoutDayType(dayType: Int)
    /**
     * hour and minute each default to null, so either one can be passed alone.
     */
    fun notifyAboutWorkoutTime(hour: Int? = null, minute: Int? = null)
    fun setNotifyBeforeWorkoutIntervalType(intervalType: Int)
}
