/*
 * Produces ProfileOldPresenterImpl instances from four providers: account logic, country logic,
 * club preferences and franchise preferences. get() resolves each provider once per call and
 * passes the results to newInstance, the only place the presenter is constructed. create is a
 * static wrapper over the constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOldPresenterImpl_Factory
    implements Factory<ProfileOldPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Stores the providers without resolving them, so building the factory has no effect on the
   * dependencies themselves.
   */
  public ProfileOldPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * Each call yields a new presenter built from whatever the providers return at that moment; the
   * order account, country, club, franchise matches newInstance.
   */
  @Override
  public ProfileOldPresenterImpl get() {
    return newInstance(
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        clubPrefsProvider.get(),
        franchisePrefsProvider.get());
  }

  public static ProfileOldPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ProfileOldPresenterImpl_Factory(
        accountLogicProvider,
        countryLogicProvider,
        clubPrefsProvider,
        franchisePrefsProvider);
  }

  public static ProfileOldPresenterImpl newInstance(
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    return new ProfileOldPresenterImpl(accountLogic, countryLogic, clubPrefs, franchisePrefs);
  }
}
