/*
 * Creates StartPresenterImpl objects from an AccountLogic Provider and a NewsLogic Provider,
 * stored at construction and resolved on each get() call. The resolved values go to newInstance.
 * It calls the StartPresenterImpl constructor, which passes AccountLogic to BaseAppPresenter and
 * keeps NewsLogic for loading news.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenterImpl_Factory implements Factory<StartPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public StartPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public StartPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static StartPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    return new StartPresenterImpl_Factory(accountLogicProvider, newsLogicProvider);
  }

  /**
   * Direct builder for callers that already hold both logic objects, taken in the order
   * AccountLogic, then NewsLogic.
   */
  public static StartPresenterImpl newInstance(AccountLogic accountLogic, NewsLogic newsLogic) {
    return new StartPresenterImpl(accountLogic, newsLogic);
  }
}
