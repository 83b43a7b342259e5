/*
 * Assigns the public scheduleLogic field of a ScheduleJobService. injectMembers reads one
 * ScheduleLogic from the stored provider and hands it to the static injectScheduleLogic.
 */
package com.elsanor.mobifitnessdemo.android.job;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleJobService_MembersInjector implements MembersInjector<ScheduleJobService> {
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public ScheduleJobService_MembersInjector(Provider<ScheduleLogic> scheduleLogicProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  public static MembersInjector<ScheduleJobService> create(
      Provider<ScheduleLogic> scheduleLogicProvider) {
    return new ScheduleJobService_MembersInjector(scheduleLogicProvider);
  }

  @Override
  public void injectMembers(ScheduleJobService instance) {
    injectScheduleLogic(instance, scheduleLogicProvider.get());
  }

  public static void injectScheduleLogic(ScheduleJobService instance,
      ScheduleLogic scheduleLogic) {
    // A plain field write with no null check: whatever value is passed, including null, replaces
    // the previous one.
    instance.scheduleLogic = scheduleLogic;
  }
}
