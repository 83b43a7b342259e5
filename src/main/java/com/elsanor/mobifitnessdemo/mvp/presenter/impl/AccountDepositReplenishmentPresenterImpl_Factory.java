/*
 * Dagger Factory for AccountDepositReplenishmentPresenterImpl that holds one provider for account
 * logic and one for purchase logic. Each get call resolves both providers at that moment, account
 * first and purchase second, and builds a new presenter through newInstance. newInstance can also
 * be called directly with ready objects, bypassing the providers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDepositReplenishmentPresenterImpl_Factory implements Factory<AccountDepositReplenishmentPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  /**
   * Providers are stored, not resolved, so building the factory does no dependency work.
   */
  public AccountDepositReplenishmentPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public AccountDepositReplenishmentPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static AccountDepositReplenishmentPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider) {
    return new AccountDepositReplenishmentPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider);
  }

  /**
   * The argument order must match the presenter constructor: account logic first, then purchase
   * logic.
   */
  public static AccountDepositReplenishmentPresenterImpl newInstance(
      AccountLogic accountLogic, PurchaseLogic purchaseLogic) {
    return new AccountDepositReplenishmentPresenterImpl(accountLogic, purchaseLogic);
  }
}
