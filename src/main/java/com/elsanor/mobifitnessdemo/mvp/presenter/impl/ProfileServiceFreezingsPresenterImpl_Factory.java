/*
 * Creates ProfileServiceFreezingsPresenterImpl instances from account-logic and purchase-logic
 * providers. The providers are stored at construction, resolved in get(), and forwarded to
 * newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFreezingsPresenterImpl_Factory
    implements Factory<ProfileServiceFreezingsPresenterImpl> {
  /**
   * Held as providers, not values, so each get() call asks again for the account logic and the
   * purchase logic.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public ProfileServiceFreezingsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public ProfileServiceFreezingsPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static ProfileServiceFreezingsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    return new ProfileServiceFreezingsPresenterImpl_Factory(
        accountLogicProvider, purchaseLogicProvider);
  }

  /**
   * The order account, then purchase, matches the presenter constructor.
   */
  public static ProfileServiceFreezingsPresenterImpl newInstance(
      AccountLogic accountLogic, PurchaseLogic purchaseLogic) {
    return new ProfileServiceFreezingsPresenterImpl(accountLogic, purchaseLogic);
  }
}
