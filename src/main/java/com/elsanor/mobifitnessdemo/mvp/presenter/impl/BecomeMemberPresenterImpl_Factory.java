/*
 * Dagger Factory that assembles BecomeMemberPresenterImpl from five dependencies: account logic,
 * form logic, club logic, country logic and franchise prefs. One provider is kept per dependency,
 * and every get call resolves all five afresh before passing them to newInstance. Franchise prefs
 * come last here, unlike in the auth factory, so each signature must follow this presenter's own
 * constructor order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BecomeMemberPresenterImpl_Factory implements Factory<BecomeMemberPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public BecomeMemberPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public BecomeMemberPresenterImpl get() {
    // Providers are resolved left to right in the listed order. If any one fails, no presenter is
    // created.
    return newInstance(accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static BecomeMemberPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new BecomeMemberPresenterImpl_Factory(accountLogicProvider, formLogicProvider, clubLogicProvider, countryLogicProvider, franchisePrefsProvider);
  }

  /**
   * The order account, form, club, country, franchise prefs must match the
   * BecomeMemberPresenterImpl constructor.
   */
  public static BecomeMemberPresenterImpl newInstance(AccountLogic accountLogic,
      FormLogic formLogic, ClubLogic clubLogic, CountryLogic countryLogic,
      FranchisePrefs franchisePrefs) {
    return new BecomeMemberPresenterImpl(accountLogic, formLogic, clubLogic, countryLogic, franchisePrefs);
  }
}
