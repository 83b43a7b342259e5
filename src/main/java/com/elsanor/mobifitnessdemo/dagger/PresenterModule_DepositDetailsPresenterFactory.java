/*
 * Builds DepositDetailsPresenter from three logic objects (AccountLogic, CountryLogic,
 * DepositLogic) and three settings objects (ClubPrefs, FranchisePrefs, CustomerProperties). Each
 * get call resolves all six providers in that order, passes the values to the presenter module's
 * depositDetailsPresenter method, and rejects a null result. The logic types are inputs the
 * presenter consumes, not products of this factory. No presenter is stored, so every get asks the
 * module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_DepositDetailsPresenterFactory implements Factory<DepositDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Parameters follow the same order as the fields, create and the module method. Since all six
   * types differ, a misplaced argument fails to compile.
   */
  public PresenterModule_DepositDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public DepositDetailsPresenter get() {
    // Providers are called left to right from account logic to customer properties. If one throws,
    // the rest are skipped and no presenter is built.
    return depositDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), depositLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same seven arguments.
   */
  public static PresenterModule_DepositDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new PresenterModule_DepositDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, depositLogicProvider, clubPrefsProvider, franchisePrefsProvider, customerPropertiesProvider);
  }

  public static DepositDetailsPresenter depositDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      DepositLogic depositLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties) {
    // Throws NullPointerException here if depositDetailsPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.depositDetailsPresenter(accountLogic, countryLogic, depositLogic, clubPrefs, franchisePrefs, customerProperties));
  }
}
