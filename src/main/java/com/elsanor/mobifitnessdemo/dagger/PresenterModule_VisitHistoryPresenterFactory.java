/*
 * Builds VisitHistoryPresenter instances for injection from a PresenterModule and PurchaseLogic
 * and AccountLogic providers. get() resolves purchase logic first, then account logic. It routes
 * both through visitHistoryPresenter, where the module creates the presenter and a null result
 * raises NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_VisitHistoryPresenterFactory implements Factory<VisitHistoryPresenter> {
  private final PresenterModule module;

  /**
   * Purchase logic is the first module argument, ahead of account logic.
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_VisitHistoryPresenterFactory(
      PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VisitHistoryPresenter get() {
    // Both providers are called on each call; a failure in either stops the presenter from being
    // built.
    return visitHistoryPresenter(module, purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_VisitHistoryPresenterFactory create(
      PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    // Returns a new factory each time it is called.
    return new PresenterModule_VisitHistoryPresenterFactory(module, purchaseLogicProvider, accountLogicProvider);
  }

  public static VisitHistoryPresenter visitHistoryPresenter(
      PresenterModule instance,
      PurchaseLogic purchaseLogic,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.visitHistoryPresenter(purchaseLogic, accountLogic));
  }
}
