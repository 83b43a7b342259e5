/*
 * Creates FranchiseCityListPresenterImpl for Dagger injection. The two providers, for AccountLogic
 * and FranchiseSelectionLogic, are set once in the constructor and read on every get(). get()
 * forwards the fetched objects to newInstance, so provider-based and direct construction share one
 * path.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FranchiseCityListPresenterImpl_Factory implements Factory<FranchiseCityListPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public FranchiseCityListPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCityListPresenterImpl get() {
    // The factory caches nothing, so each call produces a separate presenter. That presenter is
    // wired to whatever the providers hand out at that moment.
    return newInstance(accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same two providers.
   */
  public static FranchiseCityListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new FranchiseCityListPresenterImpl_Factory(accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseCityListPresenterImpl newInstance(AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    return new FranchiseCityListPresenterImpl(accountLogic, franchiseSelectionLogic);
  }
}
