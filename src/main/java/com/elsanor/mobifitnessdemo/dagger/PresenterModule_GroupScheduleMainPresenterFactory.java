/*
 * Builds GroupScheduleMainPresenter from account, club and schedule-filter logic by calling
 * PresenterModule.groupScheduleMainPresenter. Constructing the factory only records the module and
 * three providers, and nothing is resolved until get(). get() pulls one instance from each
 * provider and forwards them through the static groupScheduleMainPresenter. That static method is
 * the one place that calls the module and checks its return for null, so code that already holds
 * the three logic objects can call it without any providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GroupScheduleMainPresenterFactory implements Factory<GroupScheduleMainPresenter> {
  /**
   * Owns the groupScheduleMainPresenter method that does the actual construction; the factory adds
   * nothing beyond resolving arguments and the null check.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public PresenterModule_GroupScheduleMainPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public GroupScheduleMainPresenter get() {
    // The providers are read in the static method's parameter order: account, then club, then
    // schedule filter. Reordering the arguments here would not compile unless the types lined up,
    // because each position has a distinct type.
    return groupScheduleMainPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_GroupScheduleMainPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_GroupScheduleMainPresenterFactory(module, accountLogicProvider, clubLogicProvider, scheduleFilterLogicProvider);
  }

  public static GroupScheduleMainPresenter groupScheduleMainPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      ScheduleFilterLogic scheduleFilterLogic) {
    // A null from the module method turns into a NullPointerException here instead of a returned
    // value.
    return Preconditions.checkNotNullFromProvides(instance.groupScheduleMainPresenter(accountLogic, clubLogic, scheduleFilterLogic));
  }
}
