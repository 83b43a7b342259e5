/*
 * Creates VideoLogic from a ServerApi and ClubPrefs, using the same two inputs in the same order
 * as LogicModule_TrainerLogicFactory. Each get passes freshly resolved values to the module's
 * videoLogic method and checks the result for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_VideoLogicFactory implements Factory<VideoLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_VideoLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public VideoLogic get() {
    // Two get calls mean two videoLogic calls and two rounds of provider lookups.
    return videoLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_VideoLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_VideoLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  public static VideoLogic videoLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs) {
    // Throws NullPointerException here if videoLogic returns null.
    return Preconditions.checkNotNullFromProvides(instance.videoLogic(serverApi, clubPrefs));
  }
}
