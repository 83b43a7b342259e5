/*
 * Produces FranchiseCountryListPresenterImpl for Dagger. The constructor keeps an AccountLogic
 * provider and a FranchiseSelectionLogic provider. get() asks each provider for an instance and
 * hands both, account first, to newInstance. newInstance is the only place this factory invokes
 * the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FranchiseCountryListPresenterImpl_Factory implements Factory<FranchiseCountryListPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public FranchiseCountryListPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCountryListPresenterImpl get() {
    // No instance is kept between calls. Two get() calls therefore yield two presenters, even if
    // the providers return the same logic objects.
    return newInstance(accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static FranchiseCountryListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new FranchiseCountryListPresenterImpl_Factory(accountLogicProvider, franchiseSelectionLogicProvider);
  }

  /**
   * Can also be used on its own with dependencies that are already built.
   */
  public static FranchiseCountryListPresenterImpl newInstance(AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    return new FranchiseCountryListPresenterImpl(accountLogic, franchiseSelectionLogic);
  }
}
