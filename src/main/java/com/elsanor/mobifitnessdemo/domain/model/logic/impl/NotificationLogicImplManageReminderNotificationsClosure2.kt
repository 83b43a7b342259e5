/*
 * Rx callback with no arguments that asks ScheduleHelper to schedule the next user schedule
 * update.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import rx.functions.Action0

object NotificationLogicImplManageReminderNotificationsClosure2 : Action0 {
    override fun call() {
        ScheduleHelper.scheduleNextUserScheduleUpdate()
    }
}
