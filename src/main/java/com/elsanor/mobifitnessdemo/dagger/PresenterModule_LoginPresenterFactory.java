/*
 * Supplies the AuthPresenter binding, built by PresenterModule.loginPresenter from five inputs:
 * account logic, franchise preferences, login logic, club logic and country logic. The factory and
 * its static method carry the module method's name loginPresenter while the produced type is
 * AuthPresenter, so searches by type and by name lead to different identifiers. Construction
 * stores the six collaborators. get() resolves the five providers and forwards them through the
 * static loginPresenter, which calls the module and checks for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_LoginPresenterFactory implements Factory<AuthPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Holds the LoginLogic source, read only inside get() like the other four providers.
   */
  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public PresenterModule_LoginPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public AuthPresenter get() {
    // Resolves the providers left to right: account, franchise prefs, login, club, country. The
    // order follows the module method's parameter list, so the failure of any single provider
    // aborts construction before the module runs.
    return loginPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), loginLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_LoginPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    // Takes the same six arguments in the same order as the constructor and performs no
    // validation.
    return new PresenterModule_LoginPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, loginLogicProvider, clubLogicProvider, countryLogicProvider);
  }

  public static AuthPresenter loginPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchisePrefs franchisePrefs,
      LoginLogic loginLogic,
      ClubLogic clubLogic,
      CountryLogic countryLogic) {
    // checkNotNullFromProvides turns a null AuthPresenter from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.loginPresenter(accountLogic, franchisePrefs, loginLogic, clubLogic, countryLogic));
  }
}
