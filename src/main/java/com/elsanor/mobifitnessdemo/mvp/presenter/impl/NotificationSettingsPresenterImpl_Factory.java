/*
 * Dagger factory for NotificationSettingsPresenterImpl, which has four dependencies: account
 * logic, application preferences, customer properties and notification logic. The constructor
 * stores one provider per dependency. get() resolves all four in that order and forwards them to
 * newInstance, which calls the presenter constructor. No instance is kept, so each get() yields a
 * new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsPresenterImpl_Factory implements Factory<NotificationSettingsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  public NotificationSettingsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationSettingsPresenterImpl get() {
    // The argument order follows the constructor exactly. AppPrefs and CustomerProperties are
    // different types, so a swap would fail to compile rather than send values to the wrong
    // parameter.
    return newInstance(accountLogicProvider.get(), appPrefsProvider.get(), customerPropertiesProvider.get(), notificationLogicProvider.get());
  }

  public static NotificationSettingsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    // Static counterpart of the constructor that holds providers only; no provider is queried
    // until get().
    return new NotificationSettingsPresenterImpl_Factory(accountLogicProvider, appPrefsProvider, customerPropertiesProvider, notificationLogicProvider);
  }

  public static NotificationSettingsPresenterImpl newInstance(
      AccountLogic accountLogic, AppPrefs appPrefs, CustomerProperties customerProperties,
      NotificationLogic notificationLogic) {
    // Builds the presenter straight from already resolved objects, skipping the providers.
    return new NotificationSettingsPresenterImpl(accountLogic, appPrefs, customerProperties, notificationLogic);
  }
}
