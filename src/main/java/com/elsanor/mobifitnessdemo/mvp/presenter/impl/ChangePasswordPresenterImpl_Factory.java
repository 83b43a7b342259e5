/*
 * Supplies ChangePasswordPresenterImpl instances to Dagger. The factory holds one provider for
 * each constructor dependency. On each get() it pulls an AccountLogic and a LoginLogic from those
 * providers and passes both to the presenter's constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenterImpl_Factory implements Factory<ChangePasswordPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public ChangePasswordPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public ChangePasswordPresenterImpl get() {
    // Each call constructs a new presenter. The account provider is queried before the login
    // provider, matching the constructor's parameter order.
    return newInstance(accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static ChangePasswordPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<LoginLogic> loginLogicProvider) {
    return new ChangePasswordPresenterImpl_Factory(accountLogicProvider, loginLogicProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved, without the
   * providers; get() also routes through here.
   */
  public static ChangePasswordPresenterImpl newInstance(AccountLogic accountLogic,
      LoginLogic loginLogic) {
    return new ChangePasswordPresenterImpl(accountLogic, loginLogic);
  }
}
