/*
 * Creates DepositDetailsPresenterImpl, which needs six dependencies: account, country and deposit
 * logic, plus club, franchise and customer preference objects. The factory stores a provider for
 * each, set either through the constructor or the static create, and each get() reads all six and
 * passes them to newInstance. newInstance is the only call to the presenter constructor in this
 * factory. Any change to the presenter's parameters must therefore be matched there, in get(), in
 * create and in the constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositDetailsPresenterImpl_Factory implements Factory<DepositDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  /**
   * Provider of the ClubPrefs passed fourth, between deposit logic and franchise prefs.
   */
  private final Provider<ClubPrefs> clubsPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  public DepositDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<ClubPrefs> clubsPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.clubsPrefsProvider = clubsPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public DepositDetailsPresenterImpl get() {
    // Arguments are evaluated left to right, so the providers run in field order: account,
    // country, deposit, club prefs, franchise prefs, customer properties. Each call returns a new
    // presenter.
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get(), depositLogicProvider.get(), clubsPrefsProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static DepositDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<ClubPrefs> clubsPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new DepositDetailsPresenterImpl_Factory(accountLogicProvider, countryLogicProvider, depositLogicProvider, clubsPrefsProvider, franchisePrefsProvider, customerPropertiesProvider);
  }

  /**
   * Lets a caller build the presenter from already resolved objects without any providers.
   */
  public static DepositDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      CountryLogic countryLogic, DepositLogic depositLogic, ClubPrefs clubsPrefs,
      FranchisePrefs franchisePrefs, CustomerProperties customerProperties) {
    return new DepositDetailsPresenterImpl(accountLogic, countryLogic, depositLogic, clubsPrefs, franchisePrefs, customerProperties);
  }
}
