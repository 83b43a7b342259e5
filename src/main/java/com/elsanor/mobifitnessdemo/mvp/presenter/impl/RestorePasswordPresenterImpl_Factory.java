/*
 * Supplies RestorePasswordPresenterImpl instances from providers of account logic and login logic.
 * get() resolves both and passes them through newInstance to the presenter constructor. That
 * constructor gives its first argument to the base presenter and keeps the second for the reset
 * calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordPresenterImpl_Factory
    implements Factory<RestorePasswordPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public RestorePasswordPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  /**
   * Every call resolves both providers again and returns a new presenter.
   */
  @Override
  public RestorePasswordPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static RestorePasswordPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    return new RestorePasswordPresenterImpl_Factory(
        accountLogicProvider, loginLogicProvider);
  }

  /**
   * The order account, then login, matches the presenter constructor.
   */
  public static RestorePasswordPresenterImpl newInstance(
      AccountLogic accountLogic, LoginLogic loginLogic) {
    return new RestorePasswordPresenterImpl(accountLogic, loginLogic);
  }
}
