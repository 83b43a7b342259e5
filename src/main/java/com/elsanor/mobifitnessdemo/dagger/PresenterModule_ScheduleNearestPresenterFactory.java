/*
 * Supplies ScheduleNearestPresenter instances from PresenterModule.scheduleNearestPresenter using
 * five dependencies. These are AccountLogic, ScheduleLogic and three preference objects:
 * CustomerProperties, ClubPrefs and FranchisePrefs. The providers are captured at construction.
 * Each get() resolves them in declaration order and forwards them to the static
 * scheduleNearestPresenter method. That method calls the module and refuses a null presenter. The
 * factory stores no result, so sharing of presenter instances is decided elsewhere.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_ScheduleNearestPresenterFactory implements Factory<ScheduleNearestPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  // ClubPrefs is a dependency of this presenter only, among the factories shown.
  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ScheduleNearestPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ScheduleNearestPresenter get() {
    // Providers are read left to right: account, schedule, customer properties, club prefs,
    // franchise prefs. That is the same order the module method declares its parameters.
    return scheduleNearestPresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ScheduleNearestPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Static counterpart of the constructor. It takes the same five providers in the same order
    // and does not check them for null.
    return new PresenterModule_ScheduleNearestPresenterFactory(module, accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  public static ScheduleNearestPresenter scheduleNearestPresenter(PresenterModule instance,
      AccountLogic accountLogic, ScheduleLogic scheduleLogic,
      CustomerProperties customerProperties, ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    // Any null returned by the module becomes a NullPointerException here, so injected
    // ScheduleNearestPresenter references are never null.
    return Preconditions.checkNotNullFromProvides(instance.scheduleNearestPresenter(accountLogic, scheduleLogic, customerProperties, clubPrefs, franchisePrefs));
  }
}
