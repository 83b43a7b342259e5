/*
 * Maps the ServiceManager calls onto the app's services: the token update becomes a scheduled job
 * on Lollipop and later, or a started service before that, and the schedule update goes to
 * ScheduleHelper.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService

class ServiceManagerImpl(private val context: Context) : ServiceManager {

    override fun schedulePushMessagingTokenUpdate(token: String?) {
        // The token argument reaches only the job path.
        if (Config.hasLollipop()) {
            PushMessagingRegistrationJobService.scheduleJob(context, token)
        } else {
            // before Lollipop there is no JobScheduler: the plain service obtains the token itself
            context.startService(Intent(context, PushMessagingRegistrationService::class.java))
        }
    }

    override fun scheduleUserScheduleUpdate() {
        ScheduleHelper.scheduleNextUserScheduleUpdate()
    }
}
