/*
 * Builds TestPanelPresenterImpl instances for Dagger from four providers: account logic plus the
 * server, club and franchise preference stores. The providers are stored when the factory is
 * constructed. Each call to get pulls one value from every provider and passes them to newInstance
 * in constructor order. The static create and newInstance methods let callers either wrap
 * providers or build the presenter from values they already hold.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPanelPresenterImpl_Factory implements Factory<TestPanelPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public TestPanelPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public TestPanelPresenterImpl get() {
    // Each call builds a new presenter. Whether the four dependencies are shared between
    // presenters depends on how each provider is scoped.
    return newInstance(accountLogicProvider.get(), serverPrefsProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static TestPanelPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<ServerPrefs> serverPrefsProvider, Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    return new TestPanelPresenterImpl_Factory(accountLogicProvider, serverPrefsProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  /**
   * Argument order must match the presenter's constructor: account logic, then server, club and
   * franchise prefs.
   */
  public static TestPanelPresenterImpl newInstance(AccountLogic accountLogic, ServerPrefs serverPrefs, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs) {
    return new TestPanelPresenterImpl(accountLogic, serverPrefs, clubPrefs, franchisePrefs);
  }
}
