/*
 * Builds ClubReservePresenter objects from four logic services: account, schedule, personal
 * training and club. The constructor stores the module and one provider per service; get()
 * resolves them and calls the static provideClubReservePresenter helper, which forwards to the
 * module method of the same name and throws if it returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideClubReservePresenterFactory implements Factory<ClubReservePresenter> {
  /**
   * Holds the provideClubReservePresenter method that performs construction.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_ProvideClubReservePresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public ClubReservePresenter get() {
    // Lookups run account, schedule, training, club, in that order, on every call; an exception
    // from an earlier provider prevents the later ones from running and no presenter is created.
    return provideClubReservePresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_ProvideClubReservePresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    // Keeps the four providers unresolved until get().
    return new PresenterModule_ProvideClubReservePresenterFactory(module, accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, clubLogicProvider);
  }

  /**
   * Parameter order is account, schedule, training, club, matching the order get() resolves them
   * in.
   */
  public static ClubReservePresenter provideClubReservePresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ScheduleLogic scheduleLogic,
      PersonalTrainingLogic trainingLogic,
      ClubLogic clubLogic) {
    // checkNotNullFromProvides throws NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideClubReservePresenter(accountLogic, scheduleLogic, trainingLogic, clubLogic));
  }
}
