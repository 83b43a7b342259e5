/*
 * Builds ClubLoadInfoPresenterImpl objects on request. The two stored providers are read on every
 * get(), and their ClubLogic and AccountLogic results go, in that order, through newInstance to
 * the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubLoadInfoPresenterImpl_Factory implements Factory<ClubLoadInfoPresenterImpl> {
  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public ClubLoadInfoPresenterImpl_Factory(Provider<ClubLogic> clubLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.clubLogicProvider = clubLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubLoadInfoPresenterImpl get() {
    // Nothing is cached here, so two get() calls yield two distinct presenters.
    return newInstance(clubLogicProvider.get(), accountLogicProvider.get());
  }

  public static ClubLoadInfoPresenterImpl_Factory create(Provider<ClubLogic> clubLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new ClubLoadInfoPresenterImpl_Factory(clubLogicProvider, accountLogicProvider);
  }

  /**
   * Club logic comes first and account logic second; swapping the two arguments would not compile
   * because their types differ.
   */
  public static ClubLoadInfoPresenterImpl newInstance(ClubLogic clubLogic,
      AccountLogic accountLogic) {
    return new ClubLoadInfoPresenterImpl(clubLogic, accountLogic);
  }
}
