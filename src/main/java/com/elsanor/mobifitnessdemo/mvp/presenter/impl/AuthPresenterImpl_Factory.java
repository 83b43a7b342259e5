/*
 * Dagger Factory that assembles AuthPresenterImpl from five dependencies: account logic, franchise
 * prefs, login logic, club logic and country logic. It keeps one provider per dependency and
 * resolves all five on every get call, in constructor argument order, before handing them to
 * newInstance. create, the constructor and newInstance all mirror the presenter constructor.
 * Adding or reordering a presenter dependency therefore means changing every signature here at the
 * same position.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenterImpl_Factory implements Factory<AuthPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public AuthPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public AuthPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order. A
    // failure in any provider stops the call before a presenter is built.
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get(), loginLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get());
  }

  public static AuthPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    return new AuthPresenterImpl_Factory(accountLogicProvider, franchisePrefsProvider, loginLogicProvider, clubLogicProvider, countryLogicProvider);
  }

  /**
   * Parameter order must match the AuthPresenterImpl constructor exactly: accountLogic,
   * franchisePrefs, loginLogic, clubLogic, countryLogic.
   */
  public static AuthPresenterImpl newInstance(AccountLogic accountLogic,
      FranchisePrefs franchisePrefs, LoginLogic loginLogic, ClubLogic clubLogic,
      CountryLogic countryLogic) {
    return new AuthPresenterImpl(accountLogic, franchisePrefs, loginLogic, clubLogic, countryLogic);
  }
}
