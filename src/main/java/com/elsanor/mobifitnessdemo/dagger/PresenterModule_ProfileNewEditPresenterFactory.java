/*
 * Supplies ProfileNewEditPresenter instances. get() resolves an AccountLogic plus the club and
 * franchise preference objects from their providers and passes them to
 * PresenterModule.profileNewEditPresenter by way of the static helper, which throws if the module
 * returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileNewEditPresenterFactory implements Factory<ProfileNewEditPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Club and franchise preferences are read through providers, so each get() picks up whatever
   * instances those providers give at that moment.
   */
  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ProfileNewEditPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ProfileNewEditPresenter get() {
    // Resolution order is account logic, club prefs, franchise prefs; an exception from one skips
    // the rest.
    return profileNewEditPresenter(module, accountLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ProfileNewEditPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_ProfileNewEditPresenterFactory(module, accountLogicProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  /**
   * Usable directly when the three dependencies are already resolved, bypassing the providers.
   */
  public static ProfileNewEditPresenter profileNewEditPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    // A null presenter raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.profileNewEditPresenter(accountLogic, clubPrefs, franchisePrefs));
  }
}
