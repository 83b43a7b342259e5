/*
 * Assembles SharingComponentPresenterImpl objects from an AccountLogic Provider and a
 * FranchisePrefs Provider. Both Providers are captured once, through the constructor or the static
 * create. get() pulls a value from each on every call and leaves construction to newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingComponentPresenterImpl_Factory implements Factory<SharingComponentPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public SharingComponentPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SharingComponentPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static SharingComponentPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new SharingComponentPresenterImpl_Factory(accountLogicProvider, franchisePrefsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build the presenter outside the
   * Provider graph, for example in a test with stub AccountLogic and FranchisePrefs objects.
   */
  public static SharingComponentPresenterImpl newInstance(AccountLogic accountLogic,
      FranchisePrefs franchisePrefs) {
    return new SharingComponentPresenterImpl(accountLogic, franchisePrefs);
  }
}
