/*
 * Supplies RegistrationFormPresenter built from AccountLogic, LoginLogic and FranchisePrefs. get
 * resolves the three providers and passes the values to the static registrationFormPresenter
 * method. That method forwards them to the PresenterModule method of the same name. The module's
 * output is null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RegistrationFormPresenterFactory implements Factory<RegistrationFormPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  /**
   * Unlike the other two inputs, this dependency is a preferences object, not a logic class, but
   * it is resolved the same way on each get.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_RegistrationFormPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public RegistrationFormPresenter get() {
    // The providers run left to right, account, then login, then franchise prefs, and the module
    // runs after all three have returned. If any provider throws, the module is not called.
    return registrationFormPresenter(module, accountLogicProvider.get(), loginLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_RegistrationFormPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_RegistrationFormPresenterFactory(module, accountLogicProvider, loginLogicProvider, franchisePrefsProvider);
  }

  public static RegistrationFormPresenter registrationFormPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      LoginLogic loginLogic,
      FranchisePrefs franchisePrefs) {
    // NullPointerException results if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.registrationFormPresenter(accountLogic, loginLogic, franchisePrefs));
  }
}
