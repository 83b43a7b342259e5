/*
 * Builds NewsLogic by pulling a ServerApi, ClubPrefs and DatabaseHelper from three providers on
 * every get call and passing them, in that order, to the module's newsLogic method. The result is
 * checked for null before it is returned. The static newsLogic method takes the same path for
 * callers that already hold the three dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_NewsLogicFactory implements Factory<NewsLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Held as a Provider rather than an instance, so the helper is resolved only when get runs, once
   * per call.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public LogicModule_NewsLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public NewsLogic get() {
    return newsLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), databaseHelperProvider.get());
  }

  public static LogicModule_NewsLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_NewsLogicFactory(module, serverApiProvider, clubPrefsProvider, databaseHelperProvider);
  }

  public static NewsLogic newsLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs,
      DatabaseHelper databaseHelper) {
    // Throws NullPointerException if the module's newsLogic returns null.
    return Preconditions.checkNotNullFromProvides(instance.newsLogic(serverApi, clubPrefs, databaseHelper));
  }
}
