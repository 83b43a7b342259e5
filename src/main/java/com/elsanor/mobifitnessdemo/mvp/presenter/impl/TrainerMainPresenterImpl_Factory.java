/*
 * Supplies TrainerMainPresenterImpl to Dagger. It keeps a club trainer logic provider and an
 * account logic provider. Each get call resolves both and builds a new presenter through
 * newInstance, and create wraps a pair of providers into a factory.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerMainPresenterImpl_Factory implements Factory<TrainerMainPresenterImpl> {
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public TrainerMainPresenterImpl_Factory(Provider<ClubTrainerLogic> clubTrainerLogicProvider,
                                          Provider<AccountLogic> accountLogicProvider) {
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerMainPresenterImpl get() {
    // A new presenter is built on each call, with trainer logic first to match the constructor.
    return newInstance(clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static TrainerMainPresenterImpl_Factory create(
    Provider<ClubTrainerLogic> clubTrainerLogicProvider,
    Provider<AccountLogic> accountLogicProvider) {
    return new TrainerMainPresenterImpl_Factory(clubTrainerLogicProvider, accountLogicProvider);
  }

  /**
   * This is the single call site of the presenter constructor, so a change to its signature must
   * also be made here and in get.
   */
  public static TrainerMainPresenterImpl newInstance(ClubTrainerLogic clubTrainerLogic,
                                                     AccountLogic accountLogic) {
    return new TrainerMainPresenterImpl(clubTrainerLogic, accountLogic);
  }
}
