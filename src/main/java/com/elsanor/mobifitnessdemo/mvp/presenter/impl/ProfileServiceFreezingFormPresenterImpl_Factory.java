/*
 * Supplies ProfileServiceFreezingFormPresenterImpl instances from providers of account logic and
 * purchase logic. Both providers are kept from construction, resolved once per get() call and
 * handed to newInstance, which calls the presenter constructor. create is a static form of the
 * constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFreezingFormPresenterImpl_Factory
    implements Factory<ProfileServiceFreezingFormPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public ProfileServiceFreezingFormPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  /**
   * Nothing is cached here, so two calls give two presenters, though they may share dependencies
   * if a provider returns the same object each time.
   */
  @Override
  public ProfileServiceFreezingFormPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static ProfileServiceFreezingFormPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    return new ProfileServiceFreezingFormPresenterImpl_Factory(
        accountLogicProvider, purchaseLogicProvider);
  }

  public static ProfileServiceFreezingFormPresenterImpl newInstance(
      AccountLogic accountLogic, PurchaseLogic purchaseLogic) {
    return new ProfileServiceFreezingFormPresenterImpl(accountLogic, purchaseLogic);
  }
}
