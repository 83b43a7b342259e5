/*
 * Builds ProfileDebtsPresenterImpl instances for Dagger from five providers: account logic, debt
 * logic, country logic, club preferences and franchise preferences. The constructor only stores
 * the providers. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the presenter constructor in that same order. The static create method
 * is a shorthand for the constructor. newInstance lets code that already holds the dependencies
 * build a presenter without any providers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDebtsPresenterImpl_Factory
    implements Factory<ProfileDebtsPresenterImpl> {
  /**
   * Providers are held rather than their values, so each dependency is resolved on every get()
   * call, not once when the factory is built.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public ProfileDebtsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * Asks each provider for a value on every call, in argument order, so whether two presenters
   * share a dependency depends on how that provider is scoped.
   */
  @Override
  public ProfileDebtsPresenterImpl get() {
    return newInstance(
        accountLogicProvider.get(),
        debtLogicProvider.get(),
        countryLogicProvider.get(),
        clubPrefsProvider.get(),
        franchisePrefsProvider.get());
  }

  public static ProfileDebtsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ProfileDebtsPresenterImpl_Factory(
        accountLogicProvider,
        debtLogicProvider,
        countryLogicProvider,
        clubPrefsProvider,
        franchisePrefsProvider);
  }

  public static ProfileDebtsPresenterImpl newInstance(
      AccountLogic accountLogic,
      DebtLogic debtLogic,
      CountryLogic countryLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    return new ProfileDebtsPresenterImpl(
        accountLogic, debtLogic, countryLogic, clubPrefs, franchisePrefs);
  }
}
