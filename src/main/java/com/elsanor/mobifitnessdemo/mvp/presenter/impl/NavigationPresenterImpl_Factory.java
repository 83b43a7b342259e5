/*
 * Dagger factory that builds NavigationPresenterImpl from two providers. Each time get() runs it
 * resolves both and passes them to the constructor in its order: account logic first, club
 * preferences second.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPresenterImpl_Factory implements Factory<NavigationPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public NavigationPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider, Provider<ClubPrefs> clubPrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public NavigationPresenterImpl get() {
    // Every call queries each provider again and constructs a new presenter, because this factory
    // keeps no instance of its own.
    return newInstance(accountLogicProvider.get(), clubPrefsProvider.get());
  }

  public static NavigationPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<ClubPrefs> clubPrefsProvider) {
    return new NavigationPresenterImpl_Factory(accountLogicProvider, clubPrefsProvider);
  }

  /**
   * Static entry point that bypasses the providers, so code already holding both dependencies can
   * build the presenter directly.
   */
  public static NavigationPresenterImpl newInstance(
      AccountLogic accountLogic, ClubPrefs clubPrefs) {
    return new NavigationPresenterImpl(accountLogic, clubPrefs);
  }
}
