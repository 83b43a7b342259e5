/*
 * Supplies AboutPresenter instances: get() pulls an AccountLogic from its provider and hands it to
 * the module's aboutPresenter method, which is checked for a null result. The static helpers let
 * callers build the factory, or call the module method directly without a factory instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AboutPresenterFactory implements Factory<AboutPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AboutPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AboutPresenter get() {
    // Calls the provider on every get(), so any reuse of the AccountLogic or the presenter is
    // decided by the provider and the module, not here.
    return aboutPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AboutPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AboutPresenterFactory(module, accountLogicProvider);
  }

  public static AboutPresenter aboutPresenter(PresenterModule instance, AccountLogic logic) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.aboutPresenter(logic));
  }
}
