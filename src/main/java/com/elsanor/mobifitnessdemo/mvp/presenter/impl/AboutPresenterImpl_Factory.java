/*
 * Dagger Factory that builds AboutPresenterImpl. get asks the stored AccountLogic provider for an
 * instance on each call and passes it to newInstance, so every call returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenterImpl_Factory implements Factory<AboutPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public AboutPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AboutPresenterImpl get() {
    return newInstance(accountLogicProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static AboutPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider) {
    return new AboutPresenterImpl_Factory(accountLogicProvider);
  }

  public static AboutPresenterImpl newInstance(AccountLogic accountLogic) {
    return new AboutPresenterImpl(accountLogic);
  }
}
