/*
 * Builds RegistrationFormPresenterImpl instances from providers of account logic, login logic and
 * franchise preferences. get() resolves the three providers in that order each time it runs and
 * hands the values to newInstance, which calls the presenter constructor. create offers the
 * constructor as a static method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFormPresenterImpl_Factory
    implements Factory<RegistrationFormPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * The providers are only stored; a null one fails later, when get() calls it.
   */
  public RegistrationFormPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * Builds a new presenter per call, so presenter instance state is not shared between callers of
   * this factory.
   */
  @Override
  public RegistrationFormPresenterImpl get() {
    return newInstance(
        accountLogicProvider.get(), loginLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static RegistrationFormPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new RegistrationFormPresenterImpl_Factory(
        accountLogicProvider, loginLogicProvider, franchisePrefsProvider);
  }

  public static RegistrationFormPresenterImpl newInstance(
      AccountLogic accountLogic, LoginLogic loginLogic, FranchisePrefs franchisePrefs) {
    return new RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs);
  }
}
