/*
 * Supplies FreezePresenter from a PurchaseLogic and an AccountLogic, both fetched on each get
 * call. They are passed to the presenter module's freezePresenter method, whose result must not be
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_FreezePresenterFactory implements Factory<FreezePresenter> {
  private final PresenterModule module;

  /**
   * PurchaseLogic comes ahead of AccountLogic here and in the constructor, create and the module
   * method.
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_FreezePresenterFactory(
      PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public FreezePresenter get() {
    // Resolves purchaseLogicProvider before accountLogicProvider; if the first throws, the second
    // is never asked.
    return freezePresenter(module, purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_FreezePresenterFactory create(
      PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_FreezePresenterFactory(module, purchaseLogicProvider, accountLogicProvider);
  }

  public static FreezePresenter freezePresenter(
      PresenterModule instance,
      PurchaseLogic purchaseLogic,
      AccountLogic accountLogic) {
    // Throws NullPointerException if freezePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.freezePresenter(purchaseLogic, accountLogic));
  }
}
