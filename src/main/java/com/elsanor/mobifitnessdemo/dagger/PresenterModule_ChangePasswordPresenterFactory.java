/*
 * Resolves AccountLogic and LoginLogic and hands them to the module's changePasswordPresenter to
 * get a ChangePasswordPresenter. Both the instance get() and the static helper follow that one
 * path, and the helper enforces a non-null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Kept as a provider so LoginLogic is resolved on each get() call, not when the factory is
   * built.
   */
  private final Provider<LoginLogic> loginLogicProvider;

  public PresenterModule_ChangePasswordPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // AccountLogic is requested before LoginLogic because arguments are evaluated left to right;
    // if the first provider throws, the second is never called.
    return changePasswordPresenter(module, accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static PresenterModule_ChangePasswordPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    return new PresenterModule_ChangePasswordPresenterFactory(module, accountLogicProvider, loginLogicProvider);
  }

  public static ChangePasswordPresenter changePasswordPresenter(PresenterModule instance,
      AccountLogic accountLogic, LoginLogic loginLogic) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.changePasswordPresenter(accountLogic, loginLogic));
  }
}
