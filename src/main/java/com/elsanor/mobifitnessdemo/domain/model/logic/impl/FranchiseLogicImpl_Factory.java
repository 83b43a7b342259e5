/*
 * Supplies FranchiseLogicImpl instances for Dagger from five dependencies: a ServerApi, ClubPrefs,
 * FranchisePrefs, a SpellingResHelper and a CrashReportingService. create stores one provider for
 * each. get resolves them in that order every time it is called and hands the values to
 * newInstance, the only place the FranchiseLogicImpl constructor is invoked. Nothing is cached
 * here, so any reuse of the result comes from how the component wraps this factory.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FranchiseLogicImpl_Factory implements Factory<FranchiseLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  /**
   * The crash reporting service is passed in like any other dependency, so newInstance accepts any
   * CrashReportingService instance without a provider.
   */
  private final Provider<CrashReportingService> crashReportingServiceProvider;

  public FranchiseLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  @Override
  public FranchiseLogicImpl get() {
    // Calls to get are independent of each other, because the factory's fields never change after
    // construction.
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), spellingResHelperProvider.get(), crashReportingServiceProvider.get());
  }

  public static FranchiseLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new FranchiseLogicImpl_Factory(serverApiProvider, clubPrefsProvider, franchisePrefsProvider, spellingResHelperProvider, crashReportingServiceProvider);
  }

  public static FranchiseLogicImpl newInstance(ServerApi serverApi, ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs, SpellingResHelper spellingResHelper,
      CrashReportingService crashReportingService) {
    return new FranchiseLogicImpl(serverApi, clubPrefs, franchisePrefs, spellingResHelper, crashReportingService);
  }
}
