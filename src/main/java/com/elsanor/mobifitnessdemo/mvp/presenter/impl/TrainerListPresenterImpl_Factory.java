/*
 * Supplies TrainerListPresenterImpl to Dagger. The club trainer logic and account logic providers
 * are held from construction, and each get call resolves both and builds a new presenter through
 * newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerListPresenterImpl_Factory
    implements Factory<TrainerListPresenterImpl> {
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public TrainerListPresenterImpl_Factory(
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerListPresenterImpl get() {
    // A new presenter is returned on every call. The factory itself keeps no instance.
    return newInstance(clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static TrainerListPresenterImpl_Factory create(
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new TrainerListPresenterImpl_Factory(
        clubTrainerLogicProvider, accountLogicProvider);
  }

  /**
   * Trainer logic is the first argument and account logic the second, the same order the
   * constructor uses.
   */
  public static TrainerListPresenterImpl newInstance(ClubTrainerLogic clubTrainerLogic,
      AccountLogic accountLogic) {
    return new TrainerListPresenterImpl(clubTrainerLogic, accountLogic);
  }
}
