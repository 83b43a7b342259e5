/*
 * Dagger factory for NewsListPresenterImpl, taking the same two dependencies as the news details
 * factory. It holds providers for the account logic and news logic and resolves them on every
 * get(), so each call yields a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenterImpl_Factory implements Factory<NewsListPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public NewsListPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsListPresenterImpl get() {
    // Both providers are queried here rather than in the constructor, so creating the dependencies
    // waits until a presenter is requested.
    return newInstance(accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static NewsListPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    return new NewsListPresenterImpl_Factory(accountLogicProvider, newsLogicProvider);
  }

  public static NewsListPresenterImpl newInstance(AccountLogic accountLogic, NewsLogic newsLogic) {
    // Direct construction path for callers that already hold both dependencies.
    return new NewsListPresenterImpl(accountLogic, newsLogic);
  }
}
