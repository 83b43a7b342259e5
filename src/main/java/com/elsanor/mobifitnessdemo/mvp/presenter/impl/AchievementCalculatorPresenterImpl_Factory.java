/*
 * Dagger Factory that builds AchievementCalculatorPresenterImpl from a single AccountLogic
 * provider. get resolves the provider on each call and returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementCalculatorPresenterImpl_Factory implements Factory<AchievementCalculatorPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public AchievementCalculatorPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AchievementCalculatorPresenterImpl get() {
    return newInstance(accountLogicProvider.get());
  }

  /**
   * create wraps the provider without resolving it. newInstance takes a ready AccountLogic and
   * skips providers entirely.
   */
  public static AchievementCalculatorPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider) {
    return new AchievementCalculatorPresenterImpl_Factory(accountLogicProvider);
  }

  public static AchievementCalculatorPresenterImpl newInstance(AccountLogic accountLogic) {
    return new AchievementCalculatorPresenterImpl(accountLogic);
  }
}
