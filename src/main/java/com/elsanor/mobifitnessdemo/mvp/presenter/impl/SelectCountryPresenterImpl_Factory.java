/*
 * Builds SelectCountryPresenterImpl objects for dependency injection from two stored Providers,
 * one for AccountLogic and one for CountryLogic. The constructor and create only keep the
 * Providers and resolve nothing. Each get() pulls one value from each Provider and passes both to
 * the presenter constructor through newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryPresenterImpl_Factory implements Factory<SelectCountryPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public SelectCountryPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public SelectCountryPresenterImpl get() {
    // Providers are queried in the constructor's argument order, account logic first and country
    // logic second. The factory keeps no result of its own, so whether the same logic objects come
    // back on each call depends only on the Providers.
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get());
  }

  public static SelectCountryPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    return new SelectCountryPresenterImpl_Factory(accountLogicProvider, countryLogicProvider);
  }

  public static SelectCountryPresenterImpl newInstance(AccountLogic accountLogic,
      CountryLogic countryLogic) {
    return new SelectCountryPresenterImpl(accountLogic, countryLogic);
  }
}
