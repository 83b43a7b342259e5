/*
 * Supplies PersonalTrainingLogic by combining four dependencies: a ServerApi, a ClubLogic, a
 * DatabaseHelper and FranchisePrefs, each pulled from its provider on every get call. They are
 * passed to the module's personalTrainingLogic method in constructor order, and its result is
 * checked for null. The static create method and the public constructor build the same factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_PersonalTrainingLogicFactory implements Factory<PersonalTrainingLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Parameter order matches create and the module method. All four provider types differ, so
   * swapping two of them fails to compile rather than wiring the wrong dependency.
   */
  public LogicModule_PersonalTrainingLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public PersonalTrainingLogic get() {
    // Providers are called left to right, and an exception from one stops the remaining lookups
    // and the module call.
    return personalTrainingLogic(module, serverApiProvider.get(), clubLogicProvider.get(), databaseHelperProvider.get(), franchisePrefsProvider.get());
  }

  public static LogicModule_PersonalTrainingLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new LogicModule_PersonalTrainingLogicFactory(module, serverApiProvider, clubLogicProvider, databaseHelperProvider, franchisePrefsProvider);
  }

  public static PersonalTrainingLogic personalTrainingLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubLogic clubLogic,
      DatabaseHelper databaseHelper,
      FranchisePrefs franchisePrefs) {
    // Throws NullPointerException if personalTrainingLogic returns null.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingLogic(serverApi, clubLogic, databaseHelper, franchisePrefs));
  }
}
