/*
 * Builds ProfileNewPresenter objects from eight dependencies: five logic services (account,
 * purchase, debt, deposit, country) and three preference objects (club, franchise, customer
 * properties). The constructor only records the module and the eight providers. get() resolves
 * every provider and hands the results, through the static profileNewPresenter helper, to
 * PresenterModule.profileNewPresenter, whose return value must be non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileNewPresenterFactory implements Factory<ProfileNewPresenter> {
  /**
   * The module instance whose profileNewPresenter method performs the construction.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Parameter order is account, purchase, debt, deposit, country, club prefs, franchise prefs,
   * customer properties, and create, get and the static helper all keep that same order.
   */
  public PresenterModule_ProfileNewPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public ProfileNewPresenter get() {
    // Each call queries all eight providers left to right and constructs through the module again,
    // with no caching in this class. If the deposit provider throws, for example, the country and
    // later providers are never called.
    return profileNewPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), debtLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static PresenterModule_ProfileNewPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    // Only forwards its arguments to the constructor; no dependency is resolved at this point.
    return new PresenterModule_ProfileNewPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, debtLogicProvider, depositLogicProvider, countryLogicProvider, clubPrefsProvider, franchisePrefsProvider, customerPropertiesProvider);
  }

  /**
   * Lets callers holding concrete instances build the presenter without providers; get() uses the
   * same path.
   */
  public static ProfileNewPresenter profileNewPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic,
      DebtLogic debtLogic,
      DepositLogic depositLogic,
      CountryLogic countryLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a module
    // method returning null fails at injection time instead of at first use of the presenter.
    return Preconditions.checkNotNullFromProvides(instance.profileNewPresenter(accountLogic, purchaseLogic, debtLogic, depositLogic, countryLogic, clubPrefs, franchisePrefs, customerProperties));
  }
}
