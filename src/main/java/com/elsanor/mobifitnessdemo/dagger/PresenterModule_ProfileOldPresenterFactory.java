/*
 * Provides ProfileOldPresenter objects built from an AccountLogic, a CountryLogic and the club and
 * franchise preferences. The factory stores a provider for each along with the module; get()
 * resolves them and passes the values to PresenterModule.profileOldPresenter via the static
 * helper, which rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileOldPresenterFactory implements Factory<ProfileOldPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ProfileOldPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ProfileOldPresenter get() {
    // Providers are consulted in the order account, country, club prefs, franchise prefs on every
    // call; a failure in one leaves the later ones uncalled and no presenter built.
    return profileOldPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ProfileOldPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Creation stores references without calling any provider, so the dependencies need not be
    // resolvable yet.
    return new PresenterModule_ProfileOldPresenterFactory(module, accountLogicProvider, countryLogicProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  /**
   * Takes resolved values rather than providers; get() funnels through here as well.
   */
  public static ProfileOldPresenter profileOldPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    // Turns a null result from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.profileOldPresenter(accountLogic, countryLogic, clubPrefs, franchisePrefs));
  }
}
