/*
 * Creates SharePresenterImpl objects whose only dependency, an AccountLogic, comes from a stored
 * Provider each time get() is called.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenterImpl_Factory implements Factory<SharePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public SharePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public SharePresenterImpl get() {
    return newInstance(accountLogicProvider.get());
  }

  public static SharePresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider) {
    return new SharePresenterImpl_Factory(accountLogicProvider);
  }

  /**
   * Direct construction path that skips the Provider, for callers that already hold an
   * AccountLogic.
   */
  public static SharePresenterImpl newInstance(AccountLogic accountLogic) {
    return new SharePresenterImpl(accountLogic);
  }
}
