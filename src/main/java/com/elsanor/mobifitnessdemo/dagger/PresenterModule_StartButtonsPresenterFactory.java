/*
 * Supplies StartButtonsPresenter from a PresenterModule and a single AccountLogic provider. get()
 * resolves the account logic and calls the static startButtonsPresenter, which delegates to the
 * module and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_StartButtonsPresenterFactory implements Factory<StartButtonsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_StartButtonsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public StartButtonsPresenter get() {
    // The provider is queried on every call, never in the constructor.
    return startButtonsPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_StartButtonsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    // Same as calling the constructor with these two arguments.
    return new PresenterModule_StartButtonsPresenterFactory(module, accountLogicProvider);
  }

  public static StartButtonsPresenter startButtonsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.startButtonsPresenter(accountLogic));
  }
}
