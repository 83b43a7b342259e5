/*
 * Creates ProfileNewPresenterImpl instances from eight providers: account, purchase, debt, deposit
 * and country logic, plus club preferences, franchise preferences and customer properties. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider and forwards them through newInstance to the presenter constructor.
 * create mirrors the constructor as a static entry point. newInstance can be called directly when
 * all eight dependencies are already at hand.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNewPresenterImpl_Factory
    implements Factory<ProfileNewPresenterImpl> {
  /**
   * Each field mirrors one constructor parameter of the presenter; the same order is kept here, in
   * get(), create and newInstance, so each position can be read straight across.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Takes the providers as given without checks, so a null provider surfaces only when get()
   * dereferences it.
   */
  public ProfileNewPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  /**
   * Calls get() on all eight providers on every invocation, so the cost and sharing of each
   * dependency follow that provider's own scoping. An exception from any provider aborts the build
   * before the presenter constructor runs.
   */
  @Override
  public ProfileNewPresenterImpl get() {
    return newInstance(
        accountLogicProvider.get(),
        purchaseLogicProvider.get(),
        debtLogicProvider.get(),
        depositLogicProvider.get(),
        countryLogicProvider.get(),
        clubPrefsProvider.get(),
        franchisePrefsProvider.get(),
        customerPropertiesProvider.get());
  }

  public static ProfileNewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new ProfileNewPresenterImpl_Factory(
        accountLogicProvider,
        purchaseLogicProvider,
        debtLogicProvider,
        depositLogicProvider,
        countryLogicProvider,
        clubPrefsProvider,
        franchisePrefsProvider,
        customerPropertiesProvider);
  }

  /**
   * The eight arguments are forwarded in the same order to the presenter constructor, and each has
   * a distinct type, so reordering them breaks compilation rather than silently swapping values.
   */
  public static ProfileNewPresenterImpl newInstance(
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic,
      DebtLogic debtLogic,
      DepositLogic depositLogic,
      CountryLogic countryLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties) {
    return new ProfileNewPresenterImpl(
        accountLogic,
        purchaseLogic,
        debtLogic,
        depositLogic,
        countryLogic,
        clubPrefs,
        franchisePrefs,
        customerProperties);
  }
}
