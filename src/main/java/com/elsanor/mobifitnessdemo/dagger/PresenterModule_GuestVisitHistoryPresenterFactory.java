/*
 * Creates GuestVisitHistoryPresenter from purchase and account logic via
 * PresenterModule.guestVisitHistoryPresenter. Only the providers are stored at construction. Each
 * get() resolves both of them and routes the results through the static
 * guestVisitHistoryPresenter, which adds the non-null check on the module's return.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GuestVisitHistoryPresenterFactory implements Factory<GuestVisitHistoryPresenter> {
  private final PresenterModule module;

  /**
   * Listed before the account provider here, the reverse of the visit-history calendar factory,
   * matching this module method's parameter order.
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_GuestVisitHistoryPresenterFactory(
      PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public GuestVisitHistoryPresenter get() {
    // Purchase logic is resolved first, then account logic, and the module is called afresh on
    // each invocation.
    return guestVisitHistoryPresenter(module, purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_GuestVisitHistoryPresenterFactory create(
      PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_GuestVisitHistoryPresenterFactory(module, purchaseLogicProvider, accountLogicProvider);
  }

  public static GuestVisitHistoryPresenter guestVisitHistoryPresenter(
      PresenterModule instance,
      PurchaseLogic purchaseLogic,
      AccountLogic accountLogic) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.guestVisitHistoryPresenter(purchaseLogic, accountLogic));
  }
}
