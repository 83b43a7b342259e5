/*
 * Provides UserSchedulePresenter instances by combining a PresenterModule with four dependencies:
 * ScheduleLogic, AccountLogic, ClubLogic and FranchisePrefs. The constructor and create only store
 * them. get() resolves each provider in that order and hands the values to userSchedulePresenter,
 * which calls the module and throws NullPointerException rather than return a null presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_UserSchedulePresenterFactory implements Factory<UserSchedulePresenter> {
  private final PresenterModule module;

  /**
   * Schedule logic is the first dependency and the first provider queried by get().
   */
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  /**
   * The only preferences dependency; it is resolved last.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_UserSchedulePresenterFactory(
      PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public UserSchedulePresenter get() {
    // A provider that throws aborts the call before the module is reached, so no presenter is
    // returned.
    return userSchedulePresenter(module, scheduleLogicProvider.get(), accountLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_UserSchedulePresenterFactory create(
      PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_UserSchedulePresenterFactory(module, scheduleLogicProvider, accountLogicProvider, clubLogicProvider, franchisePrefsProvider);
  }

  public static UserSchedulePresenter userSchedulePresenter(
      PresenterModule instance,
      ScheduleLogic scheduleLogic,
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs) {
    // Usable without a factory when all four dependencies are already available.
    return Preconditions.checkNotNullFromProvides(instance.userSchedulePresenter(scheduleLogic, accountLogic, clubLogic, franchisePrefs));
  }
}
