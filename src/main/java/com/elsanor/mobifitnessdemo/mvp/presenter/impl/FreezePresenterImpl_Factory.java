/*
 * Provides FreezePresenterImpl to Dagger. The PurchaseLogic provider comes first and the
 * AccountLogic provider second, following the presenter constructor. get() reads both on each call
 * and builds a new presenter through newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreezePresenterImpl_Factory implements Factory<FreezePresenterImpl> {
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public FreezePresenterImpl_Factory(Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public FreezePresenterImpl get() {
    // Each call resolves both dependencies anew and returns a fresh presenter.
    return newInstance(purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static FreezePresenterImpl_Factory create(Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new FreezePresenterImpl_Factory(purchaseLogicProvider, accountLogicProvider);
  }

  /**
   * Direct construction path, with the same purchase-then-account order.
   */
  public static FreezePresenterImpl newInstance(PurchaseLogic purchaseLogic,
      AccountLogic accountLogic) {
    return new FreezePresenterImpl(purchaseLogic, accountLogic);
  }
}
