/*
 * Builds TestPanelPresenter instances for injection from AccountLogic plus three preference
 * sources: ServerPrefs, ClubPrefs and FranchisePrefs. The factory stores a PresenterModule and one
 * provider per dependency. get() resolves them in declaration order and passes them through
 * testPanelPresenter, which asks the module for the presenter and guards against a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TestPanelPresenterFactory implements Factory<TestPanelPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Three of the four providers supply preference objects; each is requested only when get() runs.
   */
  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_TestPanelPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public TestPanelPresenter get() {
    // Account logic is resolved first, then server, club and franchise preferences, matching the
    // helper's parameter order.
    return testPanelPresenter(module, accountLogicProvider.get(), serverPrefsProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_TestPanelPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Static factory taking the same argument order as the constructor.
    return new PresenterModule_TestPanelPresenterFactory(module, accountLogicProvider, serverPrefsProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  public static TestPanelPresenter testPanelPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ServerPrefs serverPrefs,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides throws a NullPointerException on a null presenter, so get() either
    // returns an instance or fails.
    return Preconditions.checkNotNullFromProvides(instance.testPanelPresenter(accountLogic, serverPrefs, clubPrefs, franchisePrefs));
  }
}
