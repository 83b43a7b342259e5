/*
 * Produces ClubReservePresenterImpl instances wired with account, schedule, personal training and
 * club logic. A caller builds the factory once, through create or the constructor. Each get() then
 * draws one value from every provider and forwards them to newInstance, which invokes the
 * presenter constructor with the same four arguments in the same order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubReservePresenterImpl_Factory implements Factory<ClubReservePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * Supplies the PersonalTrainingLogic that the presenter receives as its third argument, named
   * trainingLogic.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public ClubReservePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public ClubReservePresenterImpl get() {
    // Providers are read left to right: account, schedule, training, club. No result is stored, so
    // each call gives a separate presenter.
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get());
  }

  public static ClubReservePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new ClubReservePresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, clubLogicProvider);
  }

  /**
   * Usable directly when all four dependencies are already at hand.
   */
  public static ClubReservePresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, PersonalTrainingLogic trainingLogic, ClubLogic clubLogic) {
    return new ClubReservePresenterImpl(accountLogic, scheduleLogic, trainingLogic, clubLogic);
  }
}
