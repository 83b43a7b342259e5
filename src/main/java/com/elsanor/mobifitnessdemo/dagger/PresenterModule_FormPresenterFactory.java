/*
 * Builds FormPresenter from AccountLogic, CountryLogic and FormLogic. get fetches the three from
 * their providers, account first, and passes them to the presenter module's formPresenter method.
 * A null result becomes a NullPointerException instead of being returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_FormPresenterFactory implements Factory<FormPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public PresenterModule_FormPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
  }

  @Override
  public FormPresenter get() {
    // An exception from any provider stops the remaining lookups, and the presenter is not built.
    return formPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get());
  }

  public static PresenterModule_FormPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider) {
    return new PresenterModule_FormPresenterFactory(module, accountLogicProvider, countryLogicProvider, formLogicProvider);
  }

  /**
   * Gives a caller that already holds the three logic objects a presenter with the same null
   * check, without needing a factory instance.
   */
  public static FormPresenter formPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      FormLogic formLogic) {
    return Preconditions.checkNotNullFromProvides(instance.formPresenter(accountLogic, countryLogic, formLogic));
  }
}
