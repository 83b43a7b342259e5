/*
 * Dagger factory for PointsPresenterImpl with a single account-logic provider. The provider is
 * resolved on each get(), so every call returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsPresenterImpl_Factory implements Factory<PointsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public PointsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsPresenterImpl get() {
    // The provider is queried here, not when the factory is constructed.
    return newInstance(accountLogicProvider.get());
  }

  public static PointsPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider) {
    return new PointsPresenterImpl_Factory(accountLogicProvider);
  }

  public static PointsPresenterImpl newInstance(AccountLogic accountLogic) {
    // Direct construction path that bypasses the provider.
    return new PointsPresenterImpl(accountLogic);
  }
}
