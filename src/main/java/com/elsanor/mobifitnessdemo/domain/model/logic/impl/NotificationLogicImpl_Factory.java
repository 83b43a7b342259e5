/*
 * Builds NotificationLogicImpl from eight providers, one for each constructor argument. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * then calls each provider in constructor order and passes the results to newInstance, so every
 * get yields a new NotificationLogicImpl and asks each provider again. Whether the dependencies
 * are shared between builds depends on how the providers are bound. Because
 * dagger.internal.Factory extends Provider, this object can itself be passed wherever a
 * Provider<NotificationLogicImpl> is expected.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationLogicImpl_Factory implements Factory<NotificationLogicImpl> {
  /**
   * Providers are kept unresolved, so each build asks them afresh rather than reusing values from
   * an earlier build.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  public NotificationLogicImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  @Override
  public NotificationLogicImpl get() {
    // Resolves the providers in constructor-argument order; if one throws, the build stops and no
    // instance is made.
    return newInstance(contextProvider.get(), serverApiProvider.get(), clubPrefsProvider.get(), appPrefsProvider.get(), franchisePrefsProvider.get(), spellingResHelperProvider.get(), accountLogicProvider.get(), crashReportingServiceProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it stores the providers
   * and resolves nothing.
   */
  public static NotificationLogicImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new NotificationLogicImpl_Factory(contextProvider, serverApiProvider, clubPrefsProvider, appPrefsProvider, franchisePrefsProvider, spellingResHelperProvider, accountLogicProvider, crashReportingServiceProvider);
  }

  /**
   * Builds directly from values that are already resolved, with no providers involved; the
   * arguments follow the NotificationLogicImpl constructor order.
   */
  public static NotificationLogicImpl newInstance(Context context, ServerApi serverApi,
      ClubPrefs clubPrefs, AppPrefs appPrefs, FranchisePrefs franchisePrefs,
      SpellingResHelper spellingResHelper, AccountLogic accountLogic,
      CrashReportingService crashReportingService) {
    return new NotificationLogicImpl(context, serverApi, clubPrefs, appPrefs, franchisePrefs, spellingResHelper, accountLogic, crashReportingService);
  }
}
