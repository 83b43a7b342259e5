/*
 * Builds ClubsPresenterImpl objects, combining two logic objects with ServerPrefs and a MapManager
 * from the Android integration package. Each get() pulls one value from every stored provider and
 * passes the four values through newInstance to the presenter constructor. The factory keeps only
 * the providers and holds no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubsPresenterImpl_Factory implements Factory<ClubsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  /**
   * Provider for the MapManager, the one dependency here that comes from the android.integration
   * package rather than the domain model. It is read last in get().
   */
  private final Provider<MapManager> mapManagerProvider;

  public ClubsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<MapManager> mapManagerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public ClubsPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get(), serverPrefsProvider.get(), mapManagerProvider.get());
  }

  public static ClubsPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<MapManager> mapManagerProvider) {
    return new ClubsPresenterImpl_Factory(accountLogicProvider, clubLogicProvider, serverPrefsProvider, mapManagerProvider);
  }

  /**
   * The parameter order (account, club, server prefs, map manager) mirrors the presenter
   * constructor exactly.
   */
  public static ClubsPresenterImpl newInstance(AccountLogic accountLogic, ClubLogic clubLogic,
      ServerPrefs serverPrefs, MapManager mapManager) {
    return new ClubsPresenterImpl(accountLogic, clubLogic, serverPrefs, mapManager);
  }
}
