/*
 * Supplies ProfileNewEditPresenterImpl instances from three providers: account logic, club
 * preferences and franchise preferences. get() resolves all three and passes them through
 * newInstance, which is the one place the presenter constructor is called. create only wraps the
 * constructor so callers can build the factory from a static method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNewEditPresenterImpl_Factory
    implements Factory<ProfileNewEditPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public ProfileNewEditPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * A new presenter comes back from each call, since newInstance always runs new; the providers
   * are queried in the order account, club, franchise.
   */
  @Override
  public ProfileNewEditPresenterImpl get() {
    return newInstance(
        accountLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static ProfileNewEditPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ProfileNewEditPresenterImpl_Factory(
        accountLogicProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  /**
   * Argument order must match the presenter constructor; the three types differ, so a swap fails
   * to compile rather than mis-wiring.
   */
  public static ProfileNewEditPresenterImpl newInstance(
      AccountLogic accountLogic, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs) {
    return new ProfileNewEditPresenterImpl(accountLogic, clubPrefs, franchisePrefs);
  }
}
