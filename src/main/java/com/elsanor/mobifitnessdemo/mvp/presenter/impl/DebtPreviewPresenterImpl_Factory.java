/*
 * Assembles DebtPreviewPresenterImpl from franchise preferences, debt logic, country logic,
 * customer properties and account logic. The five providers are fixed at construction. Every get()
 * calls each of them once, in the order listed, and feeds the results to newInstance, which calls
 * the presenter constructor with matching parameters. The factory keeps no built presenter, so
 * repeated get() calls each yield a new object; whether the dependencies themselves are shared
 * depends on what the providers return.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtPreviewPresenterImpl_Factory implements Factory<DebtPreviewPresenterImpl> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Source of the DebtLogic handed to the presenter as its second constructor argument.
   */
  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public DebtPreviewPresenterImpl_Factory(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public DebtPreviewPresenterImpl get() {
    // A provider that throws stops construction before the later providers are called. For
    // example, a failure in countryLogicProvider means customer properties and account logic are
    // never requested.
    return newInstance(franchisePrefsProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), customerPropertiesProvider.get(), accountLogicProvider.get());
  }

  public static DebtPreviewPresenterImpl_Factory create(
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new DebtPreviewPresenterImpl_Factory(franchisePrefsProvider, debtLogicProvider, countryLogicProvider, customerPropertiesProvider, accountLogicProvider);
  }

  public static DebtPreviewPresenterImpl newInstance(FranchisePrefs franchisePrefs,
      DebtLogic debtLogic, CountryLogic countryLogic, CustomerProperties customerProperties,
      AccountLogic accountLogic) {
    return new DebtPreviewPresenterImpl(franchisePrefs, debtLogic, countryLogic, customerProperties, accountLogic);
  }
}
