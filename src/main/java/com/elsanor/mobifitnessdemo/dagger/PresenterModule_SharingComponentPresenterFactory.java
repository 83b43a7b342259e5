/*
 * Builds SharingComponentPresenter objects for dependency injection by resolving an AccountLogic
 * and a FranchisePrefs through stored providers and passing them to the module's
 * sharingComponentPresenter. The static create and sharingComponentPresenter methods let callers
 * either wrap providers in a reusable factory or call the module directly with already resolved
 * values.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SharingComponentPresenterFactory implements Factory<SharingComponentPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_SharingComponentPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SharingComponentPresenter get() {
    // Provider lookups happen here rather than in the constructor, so each get() uses whatever the
    // providers return at call time.
    return sharingComponentPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_SharingComponentPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_SharingComponentPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  public static SharingComponentPresenter sharingComponentPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchisePrefs franchisePrefs) {
    // A null from the module method becomes a NullPointerException at this point instead of
    // reaching whoever asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.sharingComponentPresenter(accountLogic, franchisePrefs));
  }
}
