/*
 * Supplies VisitHistoryPresenterImpl objects to Dagger from a PurchaseLogic provider and an
 * AccountLogic provider. Each get() call takes one value from each provider and passes them,
 * purchase logic first, to the static newInstance, which runs the presenter constructor. create()
 * only stores the two providers in a new factory.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHistoryPresenterImpl_Factory implements Factory<VisitHistoryPresenterImpl> {
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public VisitHistoryPresenterImpl_Factory(
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VisitHistoryPresenterImpl get() {
    // A new presenter is built on every call. Whether the logic objects are shared between
    // presenters is decided only by the providers.
    return newInstance(
        purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static VisitHistoryPresenterImpl_Factory create(
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    return new VisitHistoryPresenterImpl_Factory(purchaseLogicProvider, accountLogicProvider);
  }

  public static VisitHistoryPresenterImpl newInstance(
      PurchaseLogic purchaseLogic, AccountLogic accountLogic) {
    return new VisitHistoryPresenterImpl(purchaseLogic, accountLogic);
  }
}
