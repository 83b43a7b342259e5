/*
 * Dagger factory for PointsHelpPresenterImpl, whose constructor needs only the account logic.
 * get() resolves that one provider and builds a new presenter each time.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsHelpPresenterImpl_Factory implements Factory<PointsHelpPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public PointsHelpPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHelpPresenterImpl get() {
    // No instance is cached, so repeated calls return distinct presenters.
    return newInstance(accountLogicProvider.get());
  }

  public static PointsHelpPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider) {
    return new PointsHelpPresenterImpl_Factory(accountLogicProvider);
  }

  public static PointsHelpPresenterImpl newInstance(AccountLogic accountLogic) {
    // Direct construction for callers that already hold the account logic.
    return new PointsHelpPresenterImpl(accountLogic);
  }
}
