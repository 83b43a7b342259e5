/*
 * Assembles SalonRecordingLogic from AppPrefs, ClubLogic, ClubPrefs and ServerApi. Each get call
 * resolves all four providers in that order and passes the values straight to the module's
 * salonRecordingLogic method. The returned value is checked for null before it is handed back. The
 * factory holds only the module and the providers, so repeated calls are independent.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_SalonRecordingLogicFactory implements Factory<SalonRecordingLogic> {
  private final LogicModule module;

  /**
   * Unlike the other factories here that take a ServerApi, this one lists it last. The
   * constructor, create and the module call all follow this AppPrefs-first order.
   */
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_SalonRecordingLogicFactory(
      LogicModule module,
      Provider<AppPrefs> appPrefsProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public SalonRecordingLogic get() {
    // AppPrefs is fetched first and ServerApi last. If an earlier provider throws, the later ones
    // are never asked.
    return salonRecordingLogic(module, appPrefsProvider.get(), clubLogicProvider.get(), clubPrefsProvider.get(), serverApiProvider.get());
  }

  public static LogicModule_SalonRecordingLogicFactory create(
      LogicModule module,
      Provider<AppPrefs> appPrefsProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<ServerApi> serverApiProvider) {
    return new LogicModule_SalonRecordingLogicFactory(module, appPrefsProvider, clubLogicProvider, clubPrefsProvider, serverApiProvider);
  }

  public static SalonRecordingLogic salonRecordingLogic(
      LogicModule instance,
      AppPrefs appPrefs,
      ClubLogic clubLogic,
      ClubPrefs clubPrefs,
      ServerApi serverApi) {
    // Rejects a null from salonRecordingLogic with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordingLogic(appPrefs, clubLogic, clubPrefs, serverApi));
  }
}
