/*
 * Assembles BecomeMemberPresenter from AccountLogic, FormLogic, ClubLogic, CountryLogic and
 * FranchisePrefs, each held as a provider and resolved only when get() runs. get() passes them in
 * that order to the static becomeMemberPresenter, which calls the module method and rejects a null
 * result. All five parameter types are distinct, so if the order drifts between the constructor,
 * create() and the helper, the code fails to compile instead of silently swapping values.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BecomeMemberPresenterFactory implements Factory<BecomeMemberPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * FranchisePrefs comes through a provider like the logic types, so each get() uses whatever
   * instance the provider returns at that moment.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_BecomeMemberPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public BecomeMemberPresenter get() {
    // Providers are called left to right, AccountLogic first and FranchisePrefs last; an exception
    // from any of them stops construction before the module is invoked.
    return becomeMemberPresenter(module, accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_BecomeMemberPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_BecomeMemberPresenterFactory(module, accountLogicProvider, formLogicProvider, clubLogicProvider, countryLogicProvider, franchisePrefsProvider);
  }

  public static BecomeMemberPresenter becomeMemberPresenter(PresenterModule instance,
      AccountLogic logic, FormLogic formLogic, ClubLogic clubLogic, CountryLogic countryLogic,
      FranchisePrefs prefs) {
    // Forwards all five values unchanged; a null return from the module raises
    // NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.becomeMemberPresenter(logic, formLogic, clubLogic, countryLogic, prefs));
  }
}
