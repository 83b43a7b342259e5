/*
 * Builds SelectCountryPresenter from an AccountLogic and a CountryLogic. get resolves both
 * providers and passes them through selectCountryPresenter to the PresenterModule method. The
 * module's result is rejected if null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SelectCountryPresenterFactory implements Factory<SelectCountryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public PresenterModule_SelectCountryPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public SelectCountryPresenter get() {
    // Both providers are asked again on each call, in argument order, and the module is called
    // anew, so this class caches nothing.
    return selectCountryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_SelectCountryPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    return new PresenterModule_SelectCountryPresenterFactory(module, accountLogicProvider, countryLogicProvider);
  }

  public static SelectCountryPresenter selectCountryPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic) {
    // Callable directly with ready values; throws NullPointerException when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.selectCountryPresenter(accountLogic, countryLogic));
  }
}
