/*
 * Builds TrainerDetailsPresenterImpl instances for Dagger from four providers: club trainer logic,
 * personal training logic, franchise preferences and account logic. The providers are captured
 * once at construction. Each get call pulls a fresh value from every provider and forwards them to
 * newInstance. create wraps providers into a factory, and newInstance builds the presenter
 * directly from ready values.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerDetailsPresenterImpl_Factory implements Factory<TrainerDetailsPresenterImpl> {
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public TrainerDetailsPresenterImpl_Factory(
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.personalTrainingLogicProvider = personalTrainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerDetailsPresenterImpl get() {
    // Providers are queried in the same order the presenter constructor expects, with account
    // logic last.
    return newInstance(clubTrainerLogicProvider.get(), personalTrainingLogicProvider.get(), franchisePrefsProvider.get(), accountLogicProvider.get());
  }

  public static TrainerDetailsPresenterImpl_Factory create(
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new TrainerDetailsPresenterImpl_Factory(clubTrainerLogicProvider, personalTrainingLogicProvider, franchisePrefsProvider, accountLogicProvider);
  }

  /**
   * This is the only place the presenter constructor is called. If its parameter list changes,
   * this method and get must change with it.
   */
  public static TrainerDetailsPresenterImpl newInstance(ClubTrainerLogic clubTrainerLogic,
      PersonalTrainingLogic personalTrainingLogic, FranchisePrefs franchisePrefs,
      AccountLogic accountLogic) {
    return new TrainerDetailsPresenterImpl(clubTrainerLogic, personalTrainingLogic, franchisePrefs, accountLogic);
  }
}
