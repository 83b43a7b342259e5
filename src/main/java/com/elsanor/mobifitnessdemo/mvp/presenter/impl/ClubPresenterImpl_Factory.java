/*
 * Creates ClubPresenterImpl from five dependencies: two preference objects (FranchisePrefs,
 * CustomerProperties) and three logic objects (ClubLogic, SalonRecordingLogic, AccountLogic). The
 * constructor and create both store one provider for each. get() asks every provider for a value,
 * and newInstance hands those values to the presenter constructor in the same fixed order. All
 * fields are final, so the factory's state never changes after construction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubPresenterImpl_Factory implements Factory<ClubPresenterImpl> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * The five providers are stored as given and nothing is checked here. A null provider only
   * surfaces as a NullPointerException when get() first calls it.
   */
  public ClubPresenterImpl_Factory(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubPresenterImpl get() {
    // Java evaluates these arguments left to right, so the providers run in declaration order,
    // franchise prefs first and account logic last. Every call produces a fresh presenter.
    return newInstance(franchisePrefsProvider.get(), customerPropertiesProvider.get(),
        clubLogicProvider.get(), salonRecordingLogicProvider.get(), accountLogicProvider.get());
  }

  public static ClubPresenterImpl_Factory create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new ClubPresenterImpl_Factory(franchisePrefsProvider, customerPropertiesProvider, clubLogicProvider, salonRecordingLogicProvider, accountLogicProvider);
  }

  public static ClubPresenterImpl newInstance(FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties, ClubLogic clubLogic,
      SalonRecordingLogic salonRecordingLogic, AccountLogic accountLogic) {
    return new ClubPresenterImpl(franchisePrefs, customerProperties, clubLogic, salonRecordingLogic, accountLogic);
  }
}
