/*
 * Supplies FitnessManiaAccountPreviewPresenterImpl objects built from AccountLogic and
 * PurchaseLogic. The factory keeps one provider for each, and every get() reads both, account
 * first, then passes them through newInstance to the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessManiaAccountPreviewPresenterImpl_Factory implements Factory<FitnessManiaAccountPreviewPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Provider of the PurchaseLogic given as the presenter's second constructor argument.
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public FitnessManiaAccountPreviewPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public FitnessManiaAccountPreviewPresenterImpl get() {
    // No presenter is cached, so each call builds a new one from freshly requested dependencies.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  /**
   * Gives the same result as the public constructor.
   */
  public static FitnessManiaAccountPreviewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    return new FitnessManiaAccountPreviewPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider);
  }

  public static FitnessManiaAccountPreviewPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic) {
    return new FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic);
  }
}
