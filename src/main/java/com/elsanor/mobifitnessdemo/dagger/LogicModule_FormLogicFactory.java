/*
 * Builds FormLogic via LogicModule.formLogic from five inputs: a ServerApi, ClubPrefs,
 * AccountPrefs, AccountLogic and ClubLogic. Two of these inputs are themselves logic objects, so
 * each get call also pulls AccountLogic and ClubLogic from their providers. The static formLogic
 * helper makes the module call and turns a null result into a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_FormLogicFactory implements Factory<FormLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Queried on every get, so the AccountLogic passed in is whatever this provider returns at that
   * moment.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  /**
   * The argument order matches the module method's parameters.
   */
  public LogicModule_FormLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FormLogic get() {
    // Providers are read left to right: server API, club prefs, account prefs, account logic, then
    // club logic. A failure in an early provider skips the later ones and the module call.
    return formLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), accountPrefsProvider.get(), accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static LogicModule_FormLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new LogicModule_FormLogicFactory(module, serverApiProvider, clubPrefsProvider, accountPrefsProvider, accountLogicProvider, clubLogicProvider);
  }

  public static FormLogic formLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs,
      AccountPrefs accountPrefs,
      AccountLogic accountLogic,
      ClubLogic clubLogic) {
    return Preconditions.checkNotNullFromProvides(instance.formLogic(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic));
  }
}
