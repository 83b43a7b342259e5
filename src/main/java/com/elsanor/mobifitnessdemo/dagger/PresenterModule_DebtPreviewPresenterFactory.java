/*
 * Builds DebtPreviewPresenter from FranchisePrefs, DebtLogic, CountryLogic, CustomerProperties and
 * AccountLogic, resolving each from its provider only when get() runs. get() passes them in that
 * order to the static debtPreviewPresenter, which calls the module method and throws if it returns
 * null. All five types are distinct, so if the order drifts between the constructor, create() and
 * the helper, the code fails to compile instead of swapping values.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_DebtPreviewPresenterFactory implements Factory<DebtPreviewPresenter> {
  private final PresenterModule module;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * CustomerProperties is resolved fourth, after CountryLogic and before AccountLogic, matching
   * the module method's parameter list.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_DebtPreviewPresenterFactory(
      PresenterModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public DebtPreviewPresenter get() {
    // Left-to-right evaluation fetches FranchisePrefs first and AccountLogic last on every call;
    // an exception from any provider leaves the later ones uncalled and no presenter built.
    return debtPreviewPresenter(module, franchisePrefsProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), customerPropertiesProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_DebtPreviewPresenterFactory create(
      PresenterModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<AccountLogic> accountLogicProvider) {
    // No argument is checked here; a null module or provider only fails when get() is first
    // called.
    return new PresenterModule_DebtPreviewPresenterFactory(module, franchisePrefsProvider, debtLogicProvider, countryLogicProvider, customerPropertiesProvider, accountLogicProvider);
  }

  public static DebtPreviewPresenter debtPreviewPresenter(PresenterModule instance,
      FranchisePrefs prefs, DebtLogic debtLogic, CountryLogic countryLogic,
      CustomerProperties properties, AccountLogic accountLogic) {
    // The null check throws NullPointerException when the module yields null, so injection sites
    // never get a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.debtPreviewPresenter(prefs, debtLogic, countryLogic, properties, accountLogic));
  }
}
