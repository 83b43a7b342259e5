/*
 * Supplies SalonRecordSummaryPresenter instances by forwarding three dependencies to
 * PresenterModule.salonRecordSummaryPresenter. The constructor or create() stores the module and
 * the AccountLogic, CountryLogic and SalonRecordingLogic providers. get() resolves the three
 * providers and calls the static salonRecordSummaryPresenter method. That method invokes the
 * module and rejects a null result. The factory keeps no instance of its own, so whether callers
 * share a presenter depends only on the providers and the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_SalonRecordSummaryPresenterFactory implements Factory<SalonRecordSummaryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordSummaryPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordSummaryPresenter get() {
    // The providers are resolved in argument order: account, then country, then salon recording.
    // This order must stay aligned with the module method's parameter list.
    return salonRecordSummaryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordSummaryPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Static equivalent of the constructor, with the same arguments in the same order. It performs
    // no null checks, so a null provider fails only when get() is first called.
    return new PresenterModule_SalonRecordSummaryPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordSummaryPresenter salonRecordSummaryPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic, SalonRecordingLogic salonRecordingLogic) {
    // A null from the module method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordSummaryPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
