/*
 * Builds FormPresenterImpl for Dagger from three providers, for AccountLogic, CountryLogic and
 * FormLogic. create wraps the providers in a factory. get() reads each provider once per call, in
 * constructor order. newInstance makes the constructor call that get() also goes through.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormPresenterImpl_Factory implements Factory<FormPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  public FormPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
  }

  @Override
  public FormPresenterImpl get() {
    // The factory keeps no built instance, so each call yields a new presenter.
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get());
  }

  public static FormPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider) {
    return new FormPresenterImpl_Factory(accountLogicProvider, countryLogicProvider, formLogicProvider);
  }

  /**
   * Static, so the same construction works with plain values and no Provider.
   */
  public static FormPresenterImpl newInstance(AccountLogic accountLogic, CountryLogic countryLogic,
      FormLogic formLogic) {
    return new FormPresenterImpl(accountLogic, countryLogic, formLogic);
  }
}
