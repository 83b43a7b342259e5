/*
 * Supplies GetPointsPresenterImpl to Dagger from a single AccountLogic provider. get() reads the
 * provider and passes the result to newInstance, which calls the one-argument constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPointsPresenterImpl_Factory implements Factory<GetPointsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public GetPointsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public GetPointsPresenterImpl get() {
    // A new presenter comes out of each call, because the factory stores no instance.
    return newInstance(accountLogicProvider.get());
  }

  public static GetPointsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider) {
    return new GetPointsPresenterImpl_Factory(accountLogicProvider);
  }

  public static GetPointsPresenterImpl newInstance(AccountLogic accountLogic) {
    return new GetPointsPresenterImpl(accountLogic);
  }
}
