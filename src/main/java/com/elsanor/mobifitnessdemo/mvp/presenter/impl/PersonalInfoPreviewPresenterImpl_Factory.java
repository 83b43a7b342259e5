/*
 * Dagger factory for PersonalInfoPreviewPresenterImpl, holding providers for deposit logic,
 * purchase logic, country logic and account logic. Unlike the other presenters here, its
 * constructor takes the account logic last. The providers follow that order in the fields,
 * constructor, create and newInstance. Every get() resolves all four and builds a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPreviewPresenterImpl_Factory implements Factory<PersonalInfoPreviewPresenterImpl> {
  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PersonalInfoPreviewPresenterImpl_Factory(Provider<DepositLogic> depositLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.depositLogicProvider = depositLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PersonalInfoPreviewPresenterImpl get() {
    // Arguments are resolved left to right in constructor order: deposit, purchase, country, then
    // account. The four types all differ, so a misordering fails to compile.
    return newInstance(depositLogicProvider.get(), purchaseLogicProvider.get(), countryLogicProvider.get(), accountLogicProvider.get());
  }

  public static PersonalInfoPreviewPresenterImpl_Factory create(
      Provider<DepositLogic> depositLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    // Stores the four providers, and none is queried until get().
    return new PersonalInfoPreviewPresenterImpl_Factory(depositLogicProvider, purchaseLogicProvider, countryLogicProvider, accountLogicProvider);
  }

  public static PersonalInfoPreviewPresenterImpl newInstance(DepositLogic depositLogic,
      PurchaseLogic purchaseLogic, CountryLogic countryLogic, AccountLogic accountLogic) {
    // Direct construction from dependencies that are already resolved.
    return new PersonalInfoPreviewPresenterImpl(depositLogic, purchaseLogic, countryLogic, accountLogic);
  }
}
