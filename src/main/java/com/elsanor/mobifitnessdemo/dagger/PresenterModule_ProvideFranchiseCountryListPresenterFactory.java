/*
 * Turns an AccountLogic and a FranchiseSelectionLogic into a FranchiseCountryListPresenter by way
 * of PresenterModule. get resolves the two providers and delegates to the static method. That
 * method calls the module and rejects a null result. The constructor only stores references and
 * does no work.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFranchiseCountryListPresenterFactory implements Factory<FranchiseCountryListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  /**
   * Stores the three references unchecked; any null among them shows up as an exception only when
   * get is first called.
   */
  public PresenterModule_ProvideFranchiseCountryListPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCountryListPresenter get() {
    // Each call asks both providers again and builds through the module again, so two calls may
    // return distinct presenters if the module creates new ones.
    return provideFranchiseCountryListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseCountryListPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseCountryListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseCountryListPresenter provideFranchiseCountryListPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // A null from the module is rejected with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCountryListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
