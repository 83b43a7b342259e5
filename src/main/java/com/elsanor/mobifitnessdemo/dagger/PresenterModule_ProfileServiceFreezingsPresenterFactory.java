/*
 * Supplies ProfileServiceFreezingsPresenter instances from an AccountLogic and a PurchaseLogic,
 * both resolved from providers in get() and handed to
 * PresenterModule.profileServiceFreezingsPresenter by way of the static helper that rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileServiceFreezingsPresenterFactory implements Factory<ProfileServiceFreezingsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public PresenterModule_ProfileServiceFreezingsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public ProfileServiceFreezingsPresenter get() {
    // Each call repeats both provider lookups and the module call, so any reuse of presenters has
    // to come from the providers or the module, not from this class.
    return profileServiceFreezingsPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static PresenterModule_ProfileServiceFreezingsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    return new PresenterModule_ProfileServiceFreezingsPresenterFactory(module, accountLogicProvider, purchaseLogicProvider);
  }

  /**
   * Entry point for already-resolved dependencies; get() reaches the module only through here.
   */
  public static ProfileServiceFreezingsPresenter profileServiceFreezingsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.profileServiceFreezingsPresenter(accountLogic, purchaseLogic));
  }
}
