/*
 * Produces TrainerLogic from a ServerApi and ClubPrefs. get resolves both providers, the API
 * first, passes them to the module's trainerLogic method, then rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_TrainerLogicFactory implements Factory<TrainerLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_TrainerLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public TrainerLogic get() {
    // No result is cached, so two get calls invoke trainerLogic twice.
    return trainerLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_TrainerLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_TrainerLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  /**
   * Callable without a factory instance when both dependencies are already at hand, and it runs
   * the same null check as get.
   */
  public static TrainerLogic trainerLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.trainerLogic(serverApi, clubPrefs));
  }
}
