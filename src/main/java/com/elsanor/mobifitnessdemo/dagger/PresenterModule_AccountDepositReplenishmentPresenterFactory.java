/*
 * Builds AccountDepositReplenishmentPresenter by resolving an AccountLogic and a PurchaseLogic and
 * passing both to the module's matching method. get() and the static
 * accountDepositReplenishmentPresenter share one path, so construction rules live only in the
 * module. The factory keeps no state beyond the module and two providers fixed at construction.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AccountDepositReplenishmentPresenterFactory implements Factory<AccountDepositReplenishmentPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  public PresenterModule_AccountDepositReplenishmentPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
  }

  @Override
  public AccountDepositReplenishmentPresenter get() {
    // Java evaluates arguments left to right, so the account provider is called before the
    // purchase provider; both are asked again on every get().
    return accountDepositReplenishmentPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get());
  }

  public static PresenterModule_AccountDepositReplenishmentPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider) {
    return new PresenterModule_AccountDepositReplenishmentPresenterFactory(module, accountLogicProvider, purchaseLogicProvider);
  }

  public static AccountDepositReplenishmentPresenter accountDepositReplenishmentPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic) {
    // Argument order must match the module method's parameter order; a null return from the module
    // triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.accountDepositReplenishmentPresenter(accountLogic, purchaseLogic));
  }
}
