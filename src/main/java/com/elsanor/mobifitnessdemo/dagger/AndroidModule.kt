/*
 * Registers Dagger Android injectors for the app's broadcast receivers, services and job services,
 * so each of these framework-created objects can have its fields injected when it starts. Each
 * abstract method makes Dagger generate a subcomponent for its return type. The methods are never
 * called directly, and the class is abstract because it only carries declarations.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AndroidModule {
  @ContributesAndroidInjector
  abstract fun alarmReceiver(): AlarmReceiver

  @ContributesAndroidInjector
  abstract fun timeChangeReceiver(): TimeChangeReceiver

  @ContributesAndroidInjector
  abstract fun scheduleAndroidService(): ScheduleAndroidService

  /**
   * The method name and its return type use different words; only the return type decides which
   * class gets an injector.
   */
  @ContributesAndroidInjector
  abstract fun appGcmListenerService(): PushMessagingService

  @ContributesAndroidInjector
  abstract fun fcmRegistrationJobService(): PushMessagingRegistrationJobService

  @ContributesAndroidInjector
  abstract fun pushMessagingRegistrationService(): PushMessagingRegistrationService

  @ContributesAndroidInjector
  abstract fun pointsJobService(): PointsJobService

  @ContributesAndroidInjector
  abstract fun scheduleJobService(): ScheduleJobService
}
