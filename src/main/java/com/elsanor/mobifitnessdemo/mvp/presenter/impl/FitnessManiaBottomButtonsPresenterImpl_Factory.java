/*
 * Supplies FitnessManiaBottomButtonsPresenterImpl objects to Dagger. The factory holds one
 * provider per constructor dependency. Each get() call pulls an AccountLogic and a ClubLogic from
 * those providers and passes both to newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessManiaBottomButtonsPresenterImpl_Factory implements Factory<FitnessManiaBottomButtonsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public FitnessManiaBottomButtonsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FitnessManiaBottomButtonsPresenterImpl get() {
    // Every call builds a new presenter. Whether the two logic objects are shared between
    // presenters depends on what the providers return.
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static FitnessManiaBottomButtonsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    return new FitnessManiaBottomButtonsPresenterImpl_Factory(accountLogicProvider, clubLogicProvider);
  }

  /**
   * Static, so the presenter can be built from ready objects without going through any provider.
   */
  public static FitnessManiaBottomButtonsPresenterImpl newInstance(AccountLogic accountLogic,
      ClubLogic clubLogic) {
    return new FitnessManiaBottomButtonsPresenterImpl(accountLogic, clubLogic);
  }
}
