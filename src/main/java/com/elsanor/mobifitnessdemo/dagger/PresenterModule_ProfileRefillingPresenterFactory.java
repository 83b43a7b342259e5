/*
 * Creates ProfileRefillingPresenter objects from an AccountLogic and the franchise preferences:
 * get() resolves both providers and lets PresenterModule.profileRefillingPresenter build the
 * presenter through the static helper, which refuses a null return.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileRefillingPresenterFactory implements Factory<ProfileRefillingPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Franchise preferences are the only preference object this presenter receives; club preferences
   * are not passed.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ProfileRefillingPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ProfileRefillingPresenter get() {
    // Account logic is resolved before franchise prefs, and both are fetched again on every call
    // since nothing is cached.
    return profileRefillingPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ProfileRefillingPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Stores the providers without resolving them.
    return new PresenterModule_ProfileRefillingPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  public static ProfileRefillingPresenter profileRefillingPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchisePrefs franchisePrefs) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.profileRefillingPresenter(accountLogic, franchisePrefs));
  }
}
