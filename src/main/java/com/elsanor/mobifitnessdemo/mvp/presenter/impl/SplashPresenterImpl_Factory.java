/*
 * Produces SplashPresenterImpl instances from four Providers: account logic, app usage logic,
 * franchise selection logic and club preferences. create or the constructor records the Providers.
 * get() resolves each one and forwards the four values to newInstance, which calls the presenter
 * constructor. If that constructor changes, the field list, both Provider-taking signatures, get()
 * and newInstance must change together so the parameter order stays aligned.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<AppUsageLogic> appUsageLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public SplashPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.appUsageLogicProvider = appUsageLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // Providers resolve left to right. If one of them throws, the ones after it are never queried
    // and no presenter is created.
    return newInstance(accountLogicProvider.get(), appUsageLogicProvider.get(), franchiseSelectionLogicProvider.get(), clubPrefsProvider.get());
  }

  public static SplashPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new SplashPresenterImpl_Factory(accountLogicProvider, appUsageLogicProvider, franchiseSelectionLogicProvider, clubPrefsProvider);
  }

  public static SplashPresenterImpl newInstance(AccountLogic accountLogic,
      AppUsageLogic appUsageLogic, FranchiseSelectionLogic franchiseSelectionLogic,
      ClubPrefs clubPrefs) {
    return new SplashPresenterImpl(accountLogic, appUsageLogic, franchiseSelectionLogic, clubPrefs);
  }
}
