/*
 * Dagger factory for PointsHistoryPresenterImpl that stores one provider for the account logic. It
 * resolves that provider on every get() to build a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsHistoryPresenterImpl_Factory implements Factory<PointsHistoryPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public PointsHistoryPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHistoryPresenterImpl get() {
    return newInstance(accountLogicProvider.get());
  }

  public static PointsHistoryPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider) {
    // create only wraps the provider and resolves nothing.
    return new PointsHistoryPresenterImpl_Factory(accountLogicProvider);
  }

  public static PointsHistoryPresenterImpl newInstance(AccountLogic accountLogic) {
    // Builds the presenter directly from an account logic that is already resolved.
    return new PointsHistoryPresenterImpl(accountLogic);
  }
}
