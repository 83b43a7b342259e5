/*
 * Provides ConfirmSmsPresenter by resolving AccountLogic and LoginLogic and passing them to the
 * module's confirmSmsPresenter. Its dependencies and their order match the change-password
 * factory, but it calls a different module method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ConfirmSmsPresenterFactory implements Factory<ConfirmSmsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public PresenterModule_ConfirmSmsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public ConfirmSmsPresenter get() {
    // Both providers are asked on each call, AccountLogic first; no presenter is kept between
    // calls.
    return confirmSmsPresenter(module, accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static PresenterModule_ConfirmSmsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    // Stores the arguments as given; nothing is resolved until get().
    return new PresenterModule_ConfirmSmsPresenterFactory(module, accountLogicProvider, loginLogicProvider);
  }

  public static ConfirmSmsPresenter confirmSmsPresenter(PresenterModule instance,
      AccountLogic accountLogic, LoginLogic loginLogic) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.confirmSmsPresenter(accountLogic, loginLogic));
  }
}
