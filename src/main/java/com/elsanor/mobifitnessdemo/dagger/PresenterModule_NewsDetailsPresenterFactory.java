/*
 * Builds NewsDetailsPresenter from account and news logic through
 * PresenterModule.newsDetailsPresenter. Construction stores only the module and two providers.
 * get() resolves both providers and passes them to the static newsDetailsPresenter, which calls
 * the module and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NewsDetailsPresenterFactory implements Factory<NewsDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_NewsDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsDetailsPresenter get() {
    // Account logic first, then news logic; each call invokes the module again because no result
    // is stored.
    return newsDetailsPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_NewsDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsDetailsPresenterFactory(module, accountLogicProvider, newsLogicProvider);
  }

  public static NewsDetailsPresenter newsDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      NewsLogic newsLogic) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.newsDetailsPresenter(accountLogic, newsLogic));
  }
}
