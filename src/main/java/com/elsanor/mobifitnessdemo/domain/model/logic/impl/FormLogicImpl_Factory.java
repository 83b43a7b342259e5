/*
 * Supplies FormLogicImpl instances for Dagger from five dependencies: a ServerApi, ClubPrefs,
 * AccountPrefs, an AccountLogic and a ClubLogic. get resolves the providers in constructor order
 * on every call and passes the values to newInstance, the single constructor call site. create
 * wraps the providers into a factory. Because AccountLogic and ClubLogic are inputs, both are
 * resolved before FormLogicImpl is built whenever get runs.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormLogicImpl_Factory implements Factory<FormLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * The last two providers are typed with interfaces, so the component's bindings choose which
   * implementations reach FormLogicImpl.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public FormLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FormLogicImpl get() {
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get(), accountPrefsProvider.get(), accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static FormLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    return new FormLogicImpl_Factory(serverApiProvider, clubPrefsProvider, accountPrefsProvider, accountLogicProvider, clubLogicProvider);
  }

  /**
   * When dependencies change, keep this parameter order in step with get, create and the
   * constructor, since every call passes arguments by position.
   */
  public static FormLogicImpl newInstance(ServerApi serverApi, ClubPrefs clubPrefs,
      AccountPrefs accountPrefs, AccountLogic accountLogic, ClubLogic clubLogic) {
    return new FormLogicImpl(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic);
  }
}
