/*
 * Assembles PaymentFormPresenter from three dependencies: AccountLogic, PaymentLogic and
 * CountryLogic. get pulls each from its provider in that order and forwards them, with the module,
 * to the static method. The static method calls PresenterModule and throws if the module returns
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePaymentFormPresenterFactory implements Factory<PaymentFormPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * Parameter order here must match create and the static method; swapping two providers of
   * different types would not compile, which guards the wiring.
   */
  public PresenterModule_ProvidePaymentFormPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public PaymentFormPresenter get() {
    // Each call evaluates the three providers left to right, account first and country last, and
    // then calls the module. No presenter is kept between calls.
    return providePaymentFormPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_ProvidePaymentFormPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    return new PresenterModule_ProvidePaymentFormPresenterFactory(module, accountLogicProvider, paymentLogicProvider, countryLogicProvider);
  }

  public static PaymentFormPresenter providePaymentFormPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PaymentLogic paymentLogic,
      CountryLogic countryLogic) {
    // Rejects a null presenter with NullPointerException, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFormPresenter(accountLogic, paymentLogic, countryLogic));
  }
}
