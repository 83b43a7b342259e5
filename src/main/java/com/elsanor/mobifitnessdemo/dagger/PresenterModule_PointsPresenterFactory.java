/*
 * Constructs PointsPresenter instances: get() resolves the AccountLogic provider and routes it
 * through the static pointsPresenter helper to the module method that builds the presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PointsPresenterFactory implements Factory<PointsPresenter> {
  /**
   * Receiver for the module's pointsPresenter method; the static helper takes it explicitly as
   * instance.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsPresenter get() {
    // No instance is remembered between calls; each invocation reaches the module again.
    return pointsPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_PointsPresenterFactory(module, accountLogicProvider);
  }

  public static PointsPresenter pointsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // The module method must not return null; checkNotNullFromProvides throws NullPointerException
    // if it does.
    return Preconditions.checkNotNullFromProvides(instance.pointsPresenter(accountLogic));
  }
}
