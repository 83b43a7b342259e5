/*
 * Supplies WelcomePresenterImpl objects to Dagger from one AccountLogic provider, with get()
 * reading the provider and passing its value through the static newInstance to the constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenterImpl_Factory implements Factory<WelcomePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public WelcomePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WelcomePresenterImpl get() {
    return newInstance(accountLogicProvider.get());
  }

  public static WelcomePresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider) {
    return new WelcomePresenterImpl_Factory(accountLogicProvider);
  }

  /**
   * Can be called directly with an AccountLogic already in hand, without going through any
   * provider.
   */
  public static WelcomePresenterImpl newInstance(AccountLogic accountLogic) {
    return new WelcomePresenterImpl(accountLogic);
  }
}
