/*
 * Builds SalonRecordHistoryPresenter from AccountLogic, CountryLogic and SalonRecordingLogic. get
 * resolves the three providers and passes the values with the module into
 * salonRecordHistoryPresenter. That method calls the module and rejects a null result. The class
 * keeps only the module and the providers, no presenter state.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordHistoryPresenterFactory implements Factory<SalonRecordHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * The argument order here is account, country, salon recording, and create and the static method
   * repeat it. Keep the three in step when adding a dependency.
   */
  public PresenterModule_SalonRecordHistoryPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordHistoryPresenter get() {
    // Every call resolves all three providers again, in argument order, then calls the module.
    // Repeated calls do not share one presenter unless the module or a provider arranges it.
    return salonRecordHistoryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordHistoryPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordHistoryPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordHistoryPresenter salonRecordHistoryPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic) {
    // Null from the module turns into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordHistoryPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
