/*
 * Produces ProfileServiceFreezingFormPresenter objects: the factory keeps providers for
 * AccountLogic and PurchaseLogic, and get() resolves both and passes them to
 * PresenterModule.profileServiceFreezingFormPresenter through the static helper, where a null
 * result is rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileServiceFreezingFormPresenterFactory implements Factory<ProfileServiceFreezingFormPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * PurchaseLogic is held as a provider, so the purchase dependency is obtained anew on each
   * get().
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public PresenterModule_ProfileServiceFreezingFormPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public ProfileServiceFreezingFormPresenter get() {
    // Account logic is obtained first; if that provider throws, the purchase provider is never
    // called.
    return profileServiceFreezingFormPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static PresenterModule_ProfileServiceFreezingFormPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    // No provider is called while the factory is created.
    return new PresenterModule_ProfileServiceFreezingFormPresenterFactory(module, accountLogicProvider, purchaseLogicProvider);
  }

  public static ProfileServiceFreezingFormPresenter profileServiceFreezingFormPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.profileServiceFreezingFormPresenter(accountLogic, purchaseLogic));
  }
}
