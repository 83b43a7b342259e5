/*
 * Creates GroupScheduleMainPresenterImpl for Dagger from three providers, for AccountLogic,
 * ClubLogic and ScheduleFilterLogic. The constructor only stores the providers, and nothing is
 * resolved until get(). get() reads all three providers in constructor order and hands the values
 * to newInstance. create and the public constructor are equivalent ways to build the factory.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupScheduleMainPresenterImpl_Factory implements Factory<GroupScheduleMainPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public GroupScheduleMainPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public GroupScheduleMainPresenterImpl get() {
    // Each call resolves all three dependencies again and returns a separate presenter. Whether
    // the logic objects are shared between presenters is therefore decided by their providers.
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static GroupScheduleMainPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new GroupScheduleMainPresenterImpl_Factory(accountLogicProvider, clubLogicProvider, scheduleFilterLogicProvider);
  }

  /**
   * Builds the presenter from ready objects, without any provider.
   */
  public static GroupScheduleMainPresenterImpl newInstance(AccountLogic accountLogic,
      ClubLogic clubLogic, ScheduleFilterLogic scheduleFilterLogic) {
    return new GroupScheduleMainPresenterImpl(accountLogic, clubLogic, scheduleFilterLogic);
  }
}
