/*
 * Produces SharePresenter from a single AccountLogic dependency. get resolves that provider and
 * calls the module through the static method, which null-checks the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SharePresenterFactory implements Factory<SharePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_SharePresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public SharePresenter get() {
    // Resolves AccountLogic and calls the module on every invocation; nothing is cached.
    return sharePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_SharePresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_SharePresenterFactory(module, accountLogicProvider);
  }

  public static SharePresenter sharePresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // A null presenter from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.sharePresenter(accountLogic));
  }
}
