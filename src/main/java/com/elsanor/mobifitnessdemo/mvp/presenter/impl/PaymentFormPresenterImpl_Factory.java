/*
 * Dagger factory for PaymentFormPresenterImpl, wiring three dependencies: account logic, payment
 * logic and country logic. The providers are stored on construction and all three are resolved
 * each time get() runs, so every request gives a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFormPresenterImpl_Factory implements Factory<PaymentFormPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public PaymentFormPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public PaymentFormPresenterImpl get() {
    // Resolution order is account, payment, country, the same as the constructor parameters.
    // PaymentLogic and CountryLogic are different types, so the compiler catches a swap.
    return newInstance(accountLogicProvider.get(), paymentLogicProvider.get(), countryLogicProvider.get());
  }

  public static PaymentFormPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    // Wraps the providers without resolving any of them.
    return new PaymentFormPresenterImpl_Factory(accountLogicProvider, paymentLogicProvider, countryLogicProvider);
  }

  public static PaymentFormPresenterImpl newInstance(AccountLogic accountLogic,
      PaymentLogic paymentLogic, CountryLogic countryLogic) {
    // Builds the presenter from dependencies that are already resolved.
    return new PaymentFormPresenterImpl(accountLogic, paymentLogic, countryLogic);
  }
}
