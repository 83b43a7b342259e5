/*
 * Provides GetPointsPresenter from one AccountLogic. get resolves it and hands it to the presenter
 * module's getPointsPresenter method, rejecting a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GetPointsPresenterFactory implements Factory<GetPointsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_GetPointsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public GetPointsPresenter get() {
    // No presenter is kept, so every call reaches the module method and the provider again.
    return getPointsPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_GetPointsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_GetPointsPresenterFactory(module, accountLogicProvider);
  }

  public static GetPointsPresenter getPointsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getPointsPresenter(accountLogic));
  }
}
