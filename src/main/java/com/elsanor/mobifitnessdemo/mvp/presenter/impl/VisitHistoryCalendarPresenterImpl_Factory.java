/*
 * Supplies VisitHistoryCalendarPresenterImpl to Dagger. The account logic and purchase logic
 * providers are stored at construction, and each get call resolves both and builds a new presenter
 * through newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHistoryCalendarPresenterImpl_Factory
    implements Factory<VisitHistoryCalendarPresenterImpl>
{
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public VisitHistoryCalendarPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public VisitHistoryCalendarPresenterImpl get() {
    // Account logic comes first here, unlike the list presenters that take their domain logic
    // first. The order follows this presenter's constructor.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static VisitHistoryCalendarPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    return new VisitHistoryCalendarPresenterImpl_Factory(
        accountLogicProvider, purchaseLogicProvider);
  }

  /**
   * Builds the presenter from ready values. The parameter order must match the constructor.
   */
  public static VisitHistoryCalendarPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic) {
    return new VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic);
  }
}
