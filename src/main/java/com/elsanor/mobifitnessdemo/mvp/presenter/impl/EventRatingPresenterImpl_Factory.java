/*
 * Builds EventRatingPresenterImpl from a single AccountLogic provider. get() reads the provider
 * once per call and passes the result to newInstance, producing a new presenter each time.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRatingPresenterImpl_Factory implements Factory<EventRatingPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  public EventRatingPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public EventRatingPresenterImpl get() {
    return newInstance(accountLogicProvider.get());
  }

  public static EventRatingPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider) {
    return new EventRatingPresenterImpl_Factory(accountLogicProvider);
  }

  /**
   * The only constructor argument is the AccountLogic that the presenter hands to its base class.
   */
  public static EventRatingPresenterImpl newInstance(AccountLogic accountLogic) {
    return new EventRatingPresenterImpl(accountLogic);
  }
}
