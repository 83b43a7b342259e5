/*
 * Supplies GuestVisitHistoryPresenterImpl to Dagger. The factory keeps a PurchaseLogic provider
 * and an AccountLogic provider. get() reads both and passes them, purchase logic first, to
 * newInstance, which calls the presenter constructor. The presenter then forwards the account
 * logic to its base class.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestVisitHistoryPresenterImpl_Factory implements Factory<GuestVisitHistoryPresenterImpl> {
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public GuestVisitHistoryPresenterImpl_Factory(Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public GuestVisitHistoryPresenterImpl get() {
    // Each call produces a new presenter with newly requested dependencies.
    return newInstance(purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static GuestVisitHistoryPresenterImpl_Factory create(
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new GuestVisitHistoryPresenterImpl_Factory(purchaseLogicProvider, accountLogicProvider);
  }

  /**
   * Builds the presenter without providers when both logic objects already exist.
   */
  public static GuestVisitHistoryPresenterImpl newInstance(PurchaseLogic purchaseLogic,
      AccountLogic accountLogic) {
    return new GuestVisitHistoryPresenterImpl(purchaseLogic, accountLogic);
  }
}
