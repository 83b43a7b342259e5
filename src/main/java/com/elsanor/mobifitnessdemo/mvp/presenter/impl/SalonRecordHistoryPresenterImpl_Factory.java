/*
 * Builds SalonRecordHistoryPresenterImpl instances from providers of account logic, country logic
 * and salon recording logic. The providers are stored at construction and resolved together on
 * each get() call. The values go through newInstance to the presenter constructor. create is a
 * static form of the constructor for callers that prefer a factory method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalonRecordHistoryPresenterImpl_Factory
    implements Factory<SalonRecordHistoryPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public SalonRecordHistoryPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  /**
   * Resolves the providers in the order account, country, salon recording on every call, so a
   * failing provider stops the build before later providers are asked.
   */
  @Override
  public SalonRecordHistoryPresenterImpl get() {
    return newInstance(
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        salonRecordingLogicProvider.get());
  }

  public static SalonRecordHistoryPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new SalonRecordHistoryPresenterImpl_Factory(
        accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  /**
   * Can be called directly with ready dependencies, skipping providers altogether.
   */
  public static SalonRecordHistoryPresenterImpl newInstance(
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic) {
    return new SalonRecordHistoryPresenterImpl(
        accountLogic, countryLogic, salonRecordingLogic);
  }
}
