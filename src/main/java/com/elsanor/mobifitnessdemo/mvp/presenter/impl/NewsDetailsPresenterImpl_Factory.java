/*
 * Dagger factory for NewsDetailsPresenterImpl. It stores providers for the account logic and news
 * logic, and on each get() it resolves both and calls the constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsPresenterImpl_Factory implements Factory<NewsDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public NewsDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsDetailsPresenterImpl get() {
    // The provider order matches the constructor signature, account logic before news logic. The
    // two types differ, so a swap would fail to compile.
    return newInstance(accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static NewsDetailsPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    // create only wraps the providers, and nothing is resolved until get() is called.
    return new NewsDetailsPresenterImpl_Factory(accountLogicProvider, newsLogicProvider);
  }

  public static NewsDetailsPresenterImpl newInstance(AccountLogic accountLogic, NewsLogic newsLogic) {
    // Builds the presenter from ready dependencies without touching any provider.
    return new NewsDetailsPresenterImpl(accountLogic, newsLogic);
  }
}
