/*
 * Supplies WeightChartPresenterImpl objects to Dagger from one AccountLogic provider: get() takes
 * a value from the provider and passes it to the static newInstance, which runs the constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightChartPresenterImpl_Factory implements Factory<WeightChartPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public WeightChartPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WeightChartPresenterImpl get() {
    // Builds a fresh presenter on every call. The provider alone decides whether the AccountLogic
    // is shared.
    return newInstance(accountLogicProvider.get());
  }

  public static WeightChartPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider) {
    return new WeightChartPresenterImpl_Factory(accountLogicProvider);
  }

  public static WeightChartPresenterImpl newInstance(AccountLogic accountLogic) {
    return new WeightChartPresenterImpl(accountLogic);
  }
}
