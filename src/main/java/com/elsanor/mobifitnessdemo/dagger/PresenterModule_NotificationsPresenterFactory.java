/*
 * Supplies NotificationsPresenter by passing account and notification logic to
 * PresenterModule.notificationsPresenter. The constructor records the module and two providers.
 * Each get() resolves both providers and routes them through the static notificationsPresenter,
 * which invokes the module and guards against a null return.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NotificationsPresenterFactory implements Factory<NotificationsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Shares the NotificationLogic type with the settings factory; whether both receive the same
   * instance depends on that binding's scope, not on this class.
   */
  private final Provider<NotificationLogic> notificationLogicProvider;

  public PresenterModule_NotificationsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Account logic is resolved before notification logic, and the module method is called again
    // on every invocation.
    return notificationsPresenter(module, accountLogicProvider.get(), notificationLogicProvider.get());
  }

  public static PresenterModule_NotificationsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    return new PresenterModule_NotificationsPresenterFactory(module, accountLogicProvider, notificationLogicProvider);
  }

  public static NotificationsPresenter notificationsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      NotificationLogic notificationLogic) {
    // A null presenter from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(accountLogic, notificationLogic));
  }
}
