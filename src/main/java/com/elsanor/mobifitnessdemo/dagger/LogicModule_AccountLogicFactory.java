/*
 * Builds AccountLogic by delegating to LogicModule.accountLogic with nine dependencies. The
 * constructor or create stores the module and one Provider per dependency. Each get call pulls a
 * value from every provider, in parameter order, and passes them to the static accountLogic
 * helper, which calls the module method and rejects a null result. Nothing is cached here, so each
 * get call runs the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_AccountLogicFactory implements Factory<AccountLogic> {
  /**
   * Module instance whose accountLogic method does the actual construction; this factory adds no
   * logic of its own.
   */
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchiseLogic> franchiseLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Stores each argument as given, with no null checks; a null provider only surfaces when get
   * calls it.
   */
  public LogicModule_AccountLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchiseLogicProvider = franchiseLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public AccountLogic get() {
    // Java evaluates arguments left to right, so serverApiProvider is queried first and
    // databaseHelperProvider last. A provider that throws stops the chain before the module method
    // runs. Two get calls query all nine providers twice and call the module twice.
    return accountLogic(module, serverApiProvider.get(), franchiseLogicProvider.get(), franchisePrefsProvider.get(), appPrefsProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), accountPrefsProvider.get(), customerPropertiesProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments and doing no extra work.
   */
  public static LogicModule_AccountLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_AccountLogicFactory(module, serverApiProvider, franchiseLogicProvider, franchisePrefsProvider, appPrefsProvider, clubLogicProvider, countryLogicProvider, accountPrefsProvider, customerPropertiesProvider, databaseHelperProvider);
  }

  /**
   * Can be called with ready values instead of providers. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so callers get either a non-null AccountLogic
   * or an exception.
   */
  public static AccountLogic accountLogic(
      LogicModule instance,
      ServerApi serverApi,
      FranchiseLogic franchiseLogic,
      FranchisePrefs franchisePrefs,
      AppPrefs appPrefs,
      ClubLogic clubLogic,
      CountryLogic countryLogic,
      AccountPrefs accountPrefs,
      CustomerProperties customerProperties,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.accountLogic(serverApi, franchiseLogic, franchisePrefs, appPrefs, clubLogic, countryLogic, accountPrefs, customerProperties, databaseHelper));
  }
}
