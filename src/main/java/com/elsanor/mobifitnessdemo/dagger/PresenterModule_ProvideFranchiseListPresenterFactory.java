/*
 * Provides FranchiseListPresenter from the same two inputs used by the other franchise screens, an
 * AccountLogic and a FranchiseSelectionLogic. get draws both from their providers in order, then
 * passes them with the stored module to the static method, which calls the module and checks the
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable anywhere a javax.inject Provider of the presenter is expected, because Factory extends
 * that interface.
 */
public final class PresenterModule_ProvideFranchiseListPresenterFactory implements Factory<FranchiseListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public PresenterModule_ProvideFranchiseListPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseListPresenter get() {
    // Resolves account logic, then franchise selection logic, on each call; the result is not
    // memoized.
    return provideFranchiseListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseListPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseListPresenter provideFranchiseListPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // The null check means a misbehaving module method fails here instead of later inside a view.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
