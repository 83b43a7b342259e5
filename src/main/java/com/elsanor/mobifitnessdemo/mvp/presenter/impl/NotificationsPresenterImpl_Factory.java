/*
 * Dagger factory for NotificationsPresenterImpl that keeps providers for the account logic and
 * notification logic. On each get() it resolves both and constructs a new presenter from them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenterImpl_Factory implements Factory<NotificationsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  public NotificationsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationsPresenterImpl get() {
    // Each provider's get() runs once per call, account logic first and then notification logic,
    // matching the constructor's parameter order.
    return newInstance(accountLogicProvider.get(), notificationLogicProvider.get());
  }

  public static NotificationsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    // Only stores the providers; nothing is resolved when the factory is created.
    return new NotificationsPresenterImpl_Factory(accountLogicProvider, notificationLogicProvider);
  }

  public static NotificationsPresenterImpl newInstance(AccountLogic accountLogic,
      NotificationLogic notificationLogic) {
    // Direct constructor call for callers that already hold both dependencies.
    return new NotificationsPresenterImpl(accountLogic, notificationLogic);
  }
}
