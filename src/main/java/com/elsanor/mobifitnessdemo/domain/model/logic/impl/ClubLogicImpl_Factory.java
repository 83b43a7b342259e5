/*
 * Supplies ClubLogicImpl instances for Dagger. On each call, get pulls a ServerApi and a ClubPrefs
 * from their providers and passes them to newInstance, the only place the constructor is called.
 * create is the static entry point that wraps the two providers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubLogicImpl_Factory implements Factory<ClubLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public ClubLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public ClubLogicImpl get() {
    // Both providers are read on every call, so whether the dependencies are shared is decided by
    // their bindings, not here.
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static ClubLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new ClubLogicImpl_Factory(serverApiProvider, clubPrefsProvider);
  }

  public static ClubLogicImpl newInstance(ServerApi serverApi, ClubPrefs clubPrefs) {
    return new ClubLogicImpl(serverApi, clubPrefs);
  }
}
