/*
 * Sets the scheduleLogic field of a ScheduleAndroidService from a Provider, as a Dagger
 * MembersInjector. injectMembers asks the provider for a value on each call and passes it to the
 * static injectScheduleLogic, which writes the public field and can also be called directly with
 * any value.
 */
package com.elsanor.mobifitnessdemo.android;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAndroidService_MembersInjector implements MembersInjector<ScheduleAndroidService> {
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public ScheduleAndroidService_MembersInjector(Provider<ScheduleLogic> scheduleLogicProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<ScheduleAndroidService> create(Provider<ScheduleLogic> scheduleLogicProvider) {
    return new ScheduleAndroidService_MembersInjector(scheduleLogicProvider);
  }

  @Override
  public void injectMembers(ScheduleAndroidService instance) {
    injectScheduleLogic(instance, scheduleLogicProvider.get());
  }

  public static void injectScheduleLogic(ScheduleAndroidService instance, ScheduleLogic scheduleLogic) {
    instance.scheduleLogic = scheduleLogic;
  }
}
