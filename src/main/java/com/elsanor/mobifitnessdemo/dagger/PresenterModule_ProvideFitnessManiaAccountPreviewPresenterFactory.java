/*
 * Produces FitnessManiaAccountPreviewPresenter objects from an AccountLogic and a PurchaseLogic:
 * get() resolves both providers and routes them through the static helper to
 * PresenterModule.provideFitnessManiaAccountPreviewPresenter, which must not return null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory implements Factory<FitnessManiaAccountPreviewPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Resolved alongside the account provider on each get(), never at construction.
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public FitnessManiaAccountPreviewPresenter get() {
    // Account logic is fetched before purchase logic; this class keeps no instance between calls,
    // so each get() yields whatever the module returns for fresh provider values.
    return provideFitnessManiaAccountPreviewPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    // Only wraps the providers in a new factory.
    return new PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(module, accountLogicProvider, purchaseLogicProvider);
  }

  public static FitnessManiaAccountPreviewPresenter provideFitnessManiaAccountPreviewPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic) {
    // A null module result raises NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaAccountPreviewPresenter(accountLogic, purchaseLogic));
  }
}
