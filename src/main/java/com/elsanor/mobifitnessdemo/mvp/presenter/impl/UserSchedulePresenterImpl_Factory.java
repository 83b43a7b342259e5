/*
 * Supplies UserSchedulePresenterImpl to Dagger from four providers: schedule logic, account logic,
 * club logic and franchise preferences. They are stored at construction. Each get call resolves
 * all four in constructor order and passes them to newInstance, which builds a new presenter.
 * create wraps providers, and newInstance accepts ready values.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSchedulePresenterImpl_Factory implements Factory<UserSchedulePresenterImpl> {
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public UserSchedulePresenterImpl_Factory(
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public UserSchedulePresenterImpl get() {
    // Order matters: schedule, account, club, then franchise prefs, exactly as newInstance and the
    // constructor declare them.
    return newInstance(
        scheduleLogicProvider.get(),
        accountLogicProvider.get(),
        clubLogicProvider.get(),
        franchisePrefsProvider.get());
  }

  public static UserSchedulePresenterImpl_Factory create(
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new UserSchedulePresenterImpl_Factory(
        scheduleLogicProvider, accountLogicProvider, clubLogicProvider, franchisePrefsProvider);
  }

  /**
   * Builds the presenter directly. Callers holding instances rather than providers can use this
   * without a factory.
   */
  public static UserSchedulePresenterImpl newInstance(ScheduleLogic scheduleLogic,
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs) {
    return new UserSchedulePresenterImpl(scheduleLogic, accountLogic, clubLogic, franchisePrefs);
  }
}
