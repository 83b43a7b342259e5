/*
 * Supplies VisitHistoryCalendarPresenter instances by delegating to
 * PresenterModule.getVisitHistoryCalendarPresenter. The constructor and create only record the
 * module and two providers. Each get() then resolves the AccountLogic and PurchaseLogic providers
 * and passes both to the static getVisitHistoryCalendarPresenter, which calls the module and
 * rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GetVisitHistoryCalendarPresenterFactory implements Factory<VisitHistoryCalendarPresenter> {
  private final PresenterModule module;

  /**
   * Not resolved when the factory is built; get() asks it for an AccountLogic at call time.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public PresenterModule_GetVisitHistoryCalendarPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public VisitHistoryCalendarPresenter get() {
    // Java evaluates arguments left to right, so account logic is fetched before purchase logic.
    // The factory stores no result, so every call reaches the module method again.
    return getVisitHistoryCalendarPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static PresenterModule_GetVisitHistoryCalendarPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    return new PresenterModule_GetVisitHistoryCalendarPresenterFactory(module, accountLogicProvider, purchaseLogicProvider);
  }

  public static VisitHistoryCalendarPresenter getVisitHistoryCalendarPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.getVisitHistoryCalendarPresenter(accountLogic, purchaseLogic));
  }
}
