/*
 * Supplies CountryLogic by passing a ServerApi, ClubPrefs, MoneyFormatFactory and AccountPrefs to
 * LogicModule.countryLogic. The four providers are stored at construction and read only inside
 * get, on every call and in that order. The static countryLogic helper then calls the module and
 * throws NullPointerException on a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_CountryLogicFactory implements Factory<CountryLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * The constructor and create both take the module first, then the providers in the order of the
   * module method's parameters. Each provider has a distinct type, so a swapped argument fails to
   * compile.
   */
  public LogicModule_CountryLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  @Override
  public CountryLogic get() {
    // Each call yields whatever the module returns for freshly read provider values; nothing is
    // kept from a previous call.
    return countryLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), moneyFormatFactoryProvider.get(), accountPrefsProvider.get());
  }

  public static LogicModule_CountryLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    return new LogicModule_CountryLogicFactory(module, serverApiProvider, clubPrefsProvider, moneyFormatFactoryProvider, accountPrefsProvider);
  }

  public static CountryLogic countryLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs,
      MoneyFormatFactory moneyFormatFactory,
      AccountPrefs accountPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.countryLogic(serverApi, clubPrefs, moneyFormatFactory, accountPrefs));
  }
}
