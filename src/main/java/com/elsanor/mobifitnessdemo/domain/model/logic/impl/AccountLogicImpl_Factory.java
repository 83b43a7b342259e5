/*
 * Builds AccountLogicImpl objects for Dagger. It holds one Provider per constructor dependency and
 * asks each provider for a value only when an instance is requested. create wraps the nine
 * providers into a factory, get resolves them and hands the results to newInstance, and
 * newInstance is the single place that calls the AccountLogicImpl constructor. newInstance can
 * also be called directly with dependencies already in hand. The factory keeps no instance, so any
 * reuse of the result comes from how the component wraps this factory.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLogicImpl_Factory implements Factory<AccountLogicImpl> {
  /**
   * The nine provider fields are final and set once in the constructor, and nothing in the factory
   * changes after that.
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchiseLogic> franchiseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<DatabaseHelper> dbProvider;

  public AccountLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<FranchiseLogic> franchiseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider, Provider<DatabaseHelper> dbProvider) {
    this.serverApiProvider = serverApiProvider;
    this.franchiseLogicProvider = franchiseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountLogicImpl get() {
    // Every call reads every provider again, in the order of the constructor parameters, and
    // always builds a new AccountLogicImpl. A provider that returns a fresh object each time
    // therefore gives each AccountLogicImpl its own copy of that dependency.
    return newInstance(serverApiProvider.get(), franchiseLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), appPrefsProvider.get(), franchisePrefsProvider.get(), accountPrefsProvider.get(), customerPropertiesProvider.get(), dbProvider.get());
  }

  public static AccountLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<FranchiseLogic> franchiseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider, Provider<DatabaseHelper> dbProvider) {
    return new AccountLogicImpl_Factory(serverApiProvider, franchiseLogicProvider, clubLogicProvider, countryLogicProvider, appPrefsProvider, franchisePrefsProvider, accountPrefsProvider, customerPropertiesProvider, dbProvider);
  }

  /**
   * Adding, removing or reordering a dependency means changing this signature, create, the
   * constructor, the fields and the call in get together, since all of them pass arguments by
   * position.
   */
  public static AccountLogicImpl newInstance(ServerApi serverApi, FranchiseLogic franchiseLogic,
      ClubLogic clubLogic, CountryLogic countryLogic, AppPrefs appPrefs,
      FranchisePrefs franchisePrefs, AccountPrefs accountPrefs,
      CustomerProperties customerProperties, DatabaseHelper db) {
    return new AccountLogicImpl(serverApi, franchiseLogic, clubLogic, countryLogic, appPrefs, franchisePrefs, accountPrefs, customerProperties, db);
  }
}
