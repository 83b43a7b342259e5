/*
 * Creates NewsListPresenter through PresenterModule.newsListPresenter. It takes the same two
 * inputs as the news-details factory, account and news logic, but routes them to a separate module
 * method. Providers are stored at construction and read on each get(), and the static
 * newsListPresenter adds the null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NewsListPresenterFactory implements Factory<NewsListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_NewsListPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Resolves account logic, then news logic, and passes them straight through. Nothing is cached
    // between calls.
    return newsListPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_NewsListPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsListPresenterFactory(module, accountLogicProvider, newsLogicProvider);
  }

  public static NewsListPresenter newsListPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      NewsLogic newsLogic) {
    // Throws a NullPointerException rather than returning null if the module yields no presenter.
    return Preconditions.checkNotNullFromProvides(instance.newsListPresenter(accountLogic, newsLogic));
  }
}
