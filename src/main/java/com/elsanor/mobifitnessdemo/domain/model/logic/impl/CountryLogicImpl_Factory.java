/*
 * Supplies CountryLogicImpl instances for Dagger from four dependencies: a ServerApi, ClubPrefs, a
 * MoneyFormatFactory and AccountPrefs. create stores the providers, and get resolves them in that
 * fixed order on every call and passes the values to newInstance, which calls the constructor.
 * Each call builds a new CountryLogicImpl, so any sharing comes from how the component wraps this
 * factory.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLogicImpl_Factory implements Factory<CountryLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  public CountryLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  @Override
  public CountryLogicImpl get() {
    // The argument order here must match newInstance and the constructor. All four types differ,
    // so a mismatch fails to compile rather than silently swapping two values.
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get(), moneyFormatFactoryProvider.get(), accountPrefsProvider.get());
  }

  public static CountryLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    return new CountryLogicImpl_Factory(serverApiProvider, clubPrefsProvider, moneyFormatFactoryProvider, accountPrefsProvider);
  }

  /**
   * Builds the object straight from ready dependencies, with no providers involved.
   */
  public static CountryLogicImpl newInstance(ServerApi serverApi, ClubPrefs clubPrefs,
      MoneyFormatFactory moneyFormatFactory, AccountPrefs accountPrefs) {
    return new CountryLogicImpl(serverApi, clubPrefs, moneyFormatFactory, accountPrefs);
  }
}
