/*
 * Supplies ServiceKitPresenterImpl instances from four injected Providers: account logic, purchase
 * logic, club preferences and franchise preferences. The constructor and create only store the
 * Providers, and resolution waits until get(). get() draws one value from each Provider and
 * forwards them to newInstance, the one place that calls the presenter constructor. If that
 * constructor's parameter list changes, the fields, both Provider-taking signatures, get() and
 * newInstance all have to change with it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceKitPresenterImpl_Factory implements Factory<ServiceKitPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public ServiceKitPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ServiceKitPresenterImpl get() {
    // Argument order must match newInstance: AccountLogic, PurchaseLogic, ClubPrefs,
    // FranchisePrefs. A Provider that throws ends construction before any presenter exists.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static ServiceKitPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ServiceKitPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  public static ServiceKitPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs) {
    return new ServiceKitPresenterImpl(accountLogic, purchaseLogic, clubPrefs, franchisePrefs);
  }
}
