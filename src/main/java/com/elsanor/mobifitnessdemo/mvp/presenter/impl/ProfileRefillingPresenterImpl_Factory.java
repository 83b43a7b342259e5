/*
 * Builds ProfileRefillingPresenterImpl instances from two providers, one for account logic and one
 * for franchise preferences. Both are resolved on each get() call and passed to newInstance, which
 * runs the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRefillingPresenterImpl_Factory
    implements Factory<ProfileRefillingPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public ProfileRefillingPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * Account logic is fetched before franchise preferences; both are requested again on every call
   * rather than cached in this factory.
   */
  @Override
  public ProfileRefillingPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static ProfileRefillingPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ProfileRefillingPresenterImpl_Factory(
        accountLogicProvider, franchisePrefsProvider);
  }

  /**
   * Usable without providers when both dependencies already exist.
   */
  public static ProfileRefillingPresenterImpl newInstance(
      AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    return new ProfileRefillingPresenterImpl(accountLogic, franchisePrefs);
  }
}
