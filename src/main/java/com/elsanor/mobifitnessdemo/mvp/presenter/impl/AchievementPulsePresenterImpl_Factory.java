/*
 * Dagger Factory for AchievementPulsePresenterImpl with a single AccountLogic provider. Each get
 * call resolves the provider and builds a new presenter through newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementPulsePresenterImpl_Factory implements Factory<AchievementPulsePresenterImpl> {
  private final Provider<AccountLogic> mLogicProvider;

  public AchievementPulsePresenterImpl_Factory(Provider<AccountLogic> mLogicProvider) {
    this.mLogicProvider = mLogicProvider;
  }

  @Override
  public AchievementPulsePresenterImpl get() {
    return newInstance(mLogicProvider.get());
  }

  /**
   * The provider is stored as given and resolved only in get, so creating the factory does not
   * touch AccountLogic.
   */
  public static AchievementPulsePresenterImpl_Factory create(Provider<AccountLogic> mLogicProvider) {
    return new AchievementPulsePresenterImpl_Factory(mLogicProvider);
  }

  public static AchievementPulsePresenterImpl newInstance(AccountLogic mLogic) {
    return new AchievementPulsePresenterImpl(mLogic);
  }
}
