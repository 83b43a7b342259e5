/*
 * Produces SplashPresenter instances from four dependencies: AccountLogic, AppUsageLogic,
 * FranchiseSelectionLogic and ClubPrefs. The constructor and create store those providers with a
 * PresenterModule. get() resolves them left to right and hands them to splashPresenter. Its module
 * call is wrapped so that a null presenter triggers a NullPointerException instead of being
 * returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SplashPresenterFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<AppUsageLogic> appUsageLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  /**
   * ClubPrefs is a preferences type rather than a logic class, but it takes the same provider path
   * as the others.
   */
  private final Provider<ClubPrefs> clubPrefsProvider;

  public PresenterModule_SplashPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.appUsageLogicProvider = appUsageLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public SplashPresenter get() {
    // Five arguments are passed by position. If the module method's signature changes, this call,
    // create, the constructor and the static helper must all change together.
    return splashPresenter(module, accountLogicProvider.get(), appUsageLogicProvider.get(), franchiseSelectionLogicProvider.get(), clubPrefsProvider.get());
  }

  public static PresenterModule_SplashPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    // Static counterpart of the constructor; it stores the providers without resolving any of
    // them.
    return new PresenterModule_SplashPresenterFactory(module, accountLogicProvider, appUsageLogicProvider, franchiseSelectionLogicProvider, clubPrefsProvider);
  }

  public static SplashPresenter splashPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      AppUsageLogic appUsageLogic,
      FranchiseSelectionLogic franchiseSelectionLogic,
      ClubPrefs clubPrefs) {
    // The module decides how the presenter is constructed; this helper only forwards the arguments
    // and checks the result.
    return Preconditions.checkNotNullFromProvides(instance.splashPresenter(accountLogic, appUsageLogic, franchiseSelectionLogic, clubPrefs));
  }
}
