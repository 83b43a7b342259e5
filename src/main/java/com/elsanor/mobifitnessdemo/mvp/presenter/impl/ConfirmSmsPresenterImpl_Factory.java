/*
 * Lets Dagger build ConfirmSmsPresenterImpl. The factory keeps providers for AccountLogic and
 * LoginLogic; each time get() runs, it reads both and hands them to the presenter constructor
 * through newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmSmsPresenterImpl_Factory implements Factory<ConfirmSmsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public ConfirmSmsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public ConfirmSmsPresenterImpl get() {
    // Builds a new presenter per call, invoking the account provider first and then the login
    // provider.
    return newInstance(accountLogicProvider.get(), loginLogicProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the same arguments in the same
   * order.
   */
  public static ConfirmSmsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<LoginLogic> loginLogicProvider) {
    return new ConfirmSmsPresenterImpl_Factory(accountLogicProvider, loginLogicProvider);
  }

  public static ConfirmSmsPresenterImpl newInstance(AccountLogic accountLogic,
      LoginLogic loginLogic) {
    return new ConfirmSmsPresenterImpl(accountLogic, loginLogic);
  }
}
