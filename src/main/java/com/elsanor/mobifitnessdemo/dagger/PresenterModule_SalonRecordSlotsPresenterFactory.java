/*
 * Supplies SalonRecordSlotsPresenter from AccountLogic, FranchisePrefs and SalonRecordingLogic.
 * get draws each from its provider and passes them with the module to the static method. That
 * method calls PresenterModule and throws on a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordSlotsPresenterFactory implements Factory<SalonRecordSlotsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * The order here is account, franchise prefs, salon recording, which differs from the salon
   * factories that take CountryLogic. Match it exactly when calling create or the static method.
   */
  public PresenterModule_SalonRecordSlotsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordSlotsPresenter get() {
    // Resolves the three providers in argument order on every call and builds through the module
    // again; no value is kept here.
    return salonRecordSlotsPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordSlotsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordSlotsPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordSlotsPresenter salonRecordSlotsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchisePrefs franchisePrefs,
      SalonRecordingLogic salonRecordingLogic) {
    // Rejects a null presenter with NullPointerException before returning.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordSlotsPresenter(accountLogic, franchisePrefs, salonRecordingLogic));
  }
}
