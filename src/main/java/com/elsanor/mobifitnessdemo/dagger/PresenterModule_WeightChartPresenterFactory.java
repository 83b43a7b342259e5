/*
 * Supplies WeightChartPresenter instances whose only dependency is AccountLogic. get() resolves it
 * from the stored provider and passes it, with the PresenterModule, to weightChartPresenter, which
 * asks the module for the presenter and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_WeightChartPresenterFactory implements Factory<WeightChartPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_WeightChartPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WeightChartPresenter get() {
    // The account provider is queried on every call, not at construction.
    return weightChartPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_WeightChartPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_WeightChartPresenterFactory(module, accountLogicProvider);
  }

  public static WeightChartPresenter weightChartPresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // A NullPointerException here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.weightChartPresenter(accountLogic));
  }
}
