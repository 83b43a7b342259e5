/*
 * Builds FranchiseCityListPresenter instances on demand from an AccountLogic and a
 * FranchiseSelectionLogic. get fetches both from their providers and passes them through the
 * static method to PresenterModule. That static method can also be called directly when the two
 * dependencies are already at hand.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFranchiseCityListPresenterFactory implements Factory<FranchiseCityListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Kept as a Provider, not as a resolved value, so each get sees whatever the provider returns at
   * that moment.
   */
  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public PresenterModule_ProvideFranchiseCityListPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCityListPresenter get() {
    // A new module call happens on every invocation, and this class keeps no copy. Account logic
    // is resolved first, then franchise selection logic.
    return provideFranchiseCityListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseCityListPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseCityListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseCityListPresenter provideFranchiseCityListPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // Converts a null from the module into an immediate NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCityListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
