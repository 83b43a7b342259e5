/*
 * Creates ProfileDebtsPresenter objects from five dependencies, three logic services and two
 * preference holders. The factory keeps a provider for each plus the module; get() resolves them
 * all and hands the values to the static profileDebtsPresenter helper, which calls
 * PresenterModule.profileDebtsPresenter and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileDebtsPresenterFactory implements Factory<ProfileDebtsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * The preference objects come through providers like the logic services, so both kinds are
   * resolved at the same moment in get().
   */
  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ProfileDebtsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ProfileDebtsPresenter get() {
    // Providers are called left to right: account, debt, country, club prefs, franchise prefs. If
    // any of them throws, the remaining ones are not called and no presenter is built. Nothing is
    // cached, so each call repeats all five lookups.
    return profileDebtsPresenter(module, accountLogicProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ProfileDebtsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Creation only stores references; no provider is touched until get().
    return new PresenterModule_ProfileDebtsPresenterFactory(module, accountLogicProvider, debtLogicProvider, countryLogicProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  public static ProfileDebtsPresenter profileDebtsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      DebtLogic debtLogic,
      CountryLogic countryLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.profileDebtsPresenter(accountLogic, debtLogic, countryLogic, clubPrefs, franchisePrefs));
  }
}
