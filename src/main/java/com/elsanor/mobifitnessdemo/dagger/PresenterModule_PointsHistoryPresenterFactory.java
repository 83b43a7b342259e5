/*
 * Produces PointsHistoryPresenter objects by fetching an AccountLogic from its provider at get()
 * time and delegating to PresenterModule.pointsHistoryPresenter, whose result must be non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PointsHistoryPresenterFactory implements Factory<PointsHistoryPresenter> {
  private final PresenterModule module;

  /**
   * Kept as a provider rather than a value so the dependency is resolved lazily, once per get()
   * call.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsHistoryPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHistoryPresenter get() {
    return pointsHistoryPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsHistoryPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    // Only wraps the arguments; nothing is resolved at creation.
    return new PresenterModule_PointsHistoryPresenterFactory(module, accountLogicProvider);
  }

  public static PointsHistoryPresenter pointsHistoryPresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // checkNotNullFromProvides turns a null presenter from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.pointsHistoryPresenter(accountLogic));
  }
}
