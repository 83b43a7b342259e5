/*
 * Supplies WelcomePresenter instances to Dagger. Each get() call takes an AccountLogic from its
 * provider and passes it, with the stored module, to the module's welcomePresenter method. The
 * static create and welcomePresenter helpers build the factory or a presenter without an existing
 * factory instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_WelcomePresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The provider is asked again on every call; whether that gives a fresh AccountLogic depends
    // on the provider's scope.
    return welcomePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_WelcomePresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_WelcomePresenterFactory(module, accountLogicProvider);
  }

  public static WelcomePresenter welcomePresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.welcomePresenter(accountLogic));
  }
}
