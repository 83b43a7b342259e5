/*
 * Constructs ClubPresenter from FranchisePrefs, CustomerProperties, ClubLogic, SalonRecordingLogic
 * and AccountLogic, each held as a provider and resolved only inside get(). get() resolves all
 * five in that order and passes them to the static clubPresenter helper, which calls the module
 * method and checks that it did not return null. The only state is the module and the five
 * providers fixed at construction, so one factory can serve any number of get() calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ClubPresenterFactory implements Factory<ClubPresenter> {
  private final PresenterModule module;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * CustomerProperties sits between the prefs and the logic providers; the constructor, create(),
   * get() and the helper all keep this position.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ClubPresenterFactory(
      PresenterModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubPresenter get() {
    // Arguments are evaluated left to right, so FranchisePrefs is fetched first and AccountLogic
    // last; a provider that throws stops the remaining ones from being called.
    return clubPresenter(module, franchisePrefsProvider.get(), customerPropertiesProvider.get(), clubLogicProvider.get(), salonRecordingLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ClubPresenterFactory create(
      PresenterModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    // Neither create() nor the constructor checks its arguments, so a null provider surfaces as
    // NullPointerException at the first get().
    return new PresenterModule_ClubPresenterFactory(module, franchisePrefsProvider, customerPropertiesProvider, clubLogicProvider, salonRecordingLogicProvider, accountLogicProvider);
  }

  public static ClubPresenter clubPresenter(PresenterModule instance, FranchisePrefs prefs,
      CustomerProperties properties, ClubLogic clubLogic, SalonRecordingLogic salonRecordingLogic,
      AccountLogic accountLogic) {
    // checkNotNullFromProvides turns a null presenter from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clubPresenter(prefs, properties, clubLogic, salonRecordingLogic, accountLogic));
  }
}
