/*
 * Makes StartButtonsPresenterImpl objects, each built with an AccountLogic that get() fetches from
 * the single stored Provider.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartButtonsPresenterImpl_Factory implements Factory<StartButtonsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public StartButtonsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public StartButtonsPresenterImpl get() {
    // The Provider is consulted here rather than in the constructor, so the factory can exist
    // before any AccountLogic has been resolved.
    return newInstance(accountLogicProvider.get());
  }

  public static StartButtonsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider) {
    return new StartButtonsPresenterImpl_Factory(accountLogicProvider);
  }

  public static StartButtonsPresenterImpl newInstance(AccountLogic accountLogic) {
    return new StartButtonsPresenterImpl(accountLogic);
  }
}
