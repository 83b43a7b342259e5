/*
 * Produces ClubLogic through LogicModule.clubLogic, fed by a ServerApi and a ClubPrefs. get reads
 * both providers, server API first, then hands the values to the static clubLogic helper, which
 * invokes the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ClubLogicFactory implements Factory<ClubLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Keeps the providers unresolved; their values are fetched only when get runs.
   */
  public LogicModule_ClubLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public ClubLogic get() {
    return clubLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_ClubLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_ClubLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  /**
   * Takes ready values and skips the providers entirely; a null from the module becomes a
   * NullPointerException.
   */
  public static ClubLogic clubLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.clubLogic(serverApi, clubPrefs));
  }
}
