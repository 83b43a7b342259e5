/*
 * Supplies ServiceKitPresenter, which needs four inputs: AccountLogic, PurchaseLogic, ClubPrefs
 * and FranchisePrefs. get resolves each provider and forwards the values, with the stored module,
 * to the static serviceKitPresenter method. That method calls PresenterModule and rejects a null
 * result. Only references are held, so the factory itself carries no presenter state.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ServiceKitPresenterFactory implements Factory<ServiceKitPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Parameter order, account, purchase, club prefs, then franchise prefs, must stay identical
   * across this constructor, create and the static method.
   */
  public PresenterModule_ServiceKitPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ServiceKitPresenter get() {
    // The four providers are evaluated left to right before the module is called; if any provider
    // throws, the remaining providers and the module are not reached. No result is kept between
    // calls.
    return serviceKitPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ServiceKitPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_ServiceKitPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  public static ServiceKitPresenter serviceKitPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.serviceKitPresenter(accountLogic, purchaseLogic, clubPrefs, franchisePrefs));
  }
}
