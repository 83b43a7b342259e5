/*
 * Dagger factory for PrizesPresenterImpl, which depends on account logic, form logic and club
 * logic. The providers are stored up front and resolved together on each get(). Every request
 * therefore creates a new presenter from freshly requested dependencies.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizesPresenterImpl_Factory implements Factory<PrizesPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PrizesPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public PrizesPresenterImpl get() {
    // The order follows the constructor: account, form, club. The three types differ, so a swap
    // would not compile.
    return newInstance(accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get());
  }

  public static PrizesPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    // Holds providers only, and nothing is resolved until get().
    return new PrizesPresenterImpl_Factory(accountLogicProvider, formLogicProvider, clubLogicProvider);
  }

  public static PrizesPresenterImpl newInstance(AccountLogic accountLogic, FormLogic formLogic,
      ClubLogic clubLogic) {
    // Builds the presenter directly from dependencies that are already resolved.
    return new PrizesPresenterImpl(accountLogic, formLogic, clubLogic);
  }
}
