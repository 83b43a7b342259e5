/*
 * Creates PointsHelpPresenter objects from a single dependency: get() takes an AccountLogic from
 * its provider and has PresenterModule.pointsHelpPresenter build the presenter, with a null result
 * rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PointsHelpPresenterFactory implements Factory<PointsHelpPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsHelpPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHelpPresenter get() {
    // The provider is queried on every call, so a provider that returns new objects gives each
    // presenter its own AccountLogic.
    return pointsHelpPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsHelpPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_PointsHelpPresenterFactory(module, accountLogicProvider);
  }

  public static PointsHelpPresenter pointsHelpPresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.pointsHelpPresenter(accountLogic));
  }
}
