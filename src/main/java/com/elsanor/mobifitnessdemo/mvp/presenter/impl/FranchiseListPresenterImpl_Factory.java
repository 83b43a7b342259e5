/*
 * Makes FranchiseListPresenterImpl instances for Dagger from two providers, one for AccountLogic
 * and one for FranchiseSelectionLogic. The providers are held in final fields and read again on
 * each get(). Their results go through newInstance to the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FranchiseListPresenterImpl_Factory implements Factory<FranchiseListPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public FranchiseListPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseListPresenterImpl get() {
    // The providers are read here, on each request, not when the factory is created, so
    // dependencies are resolved only when a presenter is needed.
    return newInstance(accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static FranchiseListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new FranchiseListPresenterImpl_Factory(accountLogicProvider, franchiseSelectionLogicProvider);
  }

  /**
   * Takes the same parameter order as the presenter constructor, account logic first.
   */
  public static FranchiseListPresenterImpl newInstance(AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    return new FranchiseListPresenterImpl(accountLogic, franchiseSelectionLogic);
  }
}
