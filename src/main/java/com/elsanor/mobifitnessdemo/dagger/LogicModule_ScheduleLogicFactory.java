/*
 * Supplies ScheduleLogic, the logic factory here with the most inputs: ServerApi,
 * NotificationLogic, ClubLogic, ScheduleFilterLogic, SchedulePrefs and FranchisePrefs.
 * NotificationLogic and ScheduleFilterLogic are the types produced by
 * LogicModule_NotificationLogicFactory and LogicModule_ScheduleFilterLogicFactory. When the
 * providers are backed by those factories, one get here sets off their lookups too. Each get call
 * resolves all six providers and passes them to the module's scheduleLogic method, whose result is
 * checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ScheduleLogicFactory implements Factory<ScheduleLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  /**
   * If this provider is backed by LogicModule_ScheduleFilterLogicFactory, each get here also
   * resolves that factory's workout, trainer and database providers.
   */
  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  private final Provider<SchedulePrefs> schedulePrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * The six providers are stored unchanged and none is called until get, so building the factory
   * creates no dependency.
   */
  public LogicModule_ScheduleLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider,
      Provider<SchedulePrefs> schedulePrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
    this.schedulePrefsProvider = schedulePrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ScheduleLogic get() {
    // Evaluation runs left to right from serverApiProvider to franchisePrefsProvider. A failure in
    // any provider stops the rest and the module call.
    return scheduleLogic(module, serverApiProvider.get(), notificationLogicProvider.get(), clubLogicProvider.get(), scheduleFilterLogicProvider.get(), schedulePrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static LogicModule_ScheduleLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider,
      Provider<SchedulePrefs> schedulePrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new LogicModule_ScheduleLogicFactory(module, serverApiProvider, notificationLogicProvider, clubLogicProvider, scheduleFilterLogicProvider, schedulePrefsProvider, franchisePrefsProvider);
  }

  public static ScheduleLogic scheduleLogic(
      LogicModule instance,
      ServerApi serverApi,
      NotificationLogic notificationLogic,
      ClubLogic clubLogic,
      ScheduleFilterLogic scheduleFilterLogic,
      SchedulePrefs schedulePrefs,
      FranchisePrefs franchisePrefs) {
    // A null from scheduleLogic throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.scheduleLogic(serverApi, notificationLogic, clubLogic, scheduleFilterLogic, schedulePrefs, franchisePrefs));
  }
}
