/*
 * Supplies TrainerFilterPresenterImpl to Dagger. It stores a filter-logic provider and an
 * account-logic provider, and each get call builds a new presenter from their current values
 * through newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerFilterPresenterImpl_Factory implements Factory<TrainerFilterPresenterImpl> {
  private final Provider<ClubTrainerFilterLogic> filterLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public TrainerFilterPresenterImpl_Factory(Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.filterLogicProvider = filterLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerFilterPresenterImpl get() {
    // Filter logic comes first and account logic second, matching the presenter constructor.
    return newInstance(filterLogicProvider.get(), accountLogicProvider.get());
  }

  public static TrainerFilterPresenterImpl_Factory create(
      Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new TrainerFilterPresenterImpl_Factory(filterLogicProvider, accountLogicProvider);
  }

  /**
   * Builds the presenter directly from values the caller already holds, without going through
   * providers.
   */
  public static TrainerFilterPresenterImpl newInstance(ClubTrainerFilterLogic filterLogic,
      AccountLogic accountLogic) {
    return new TrainerFilterPresenterImpl(filterLogic, accountLogic);
  }
}
