/*
 * Produces NotificationSettingsPresenter from account logic, AppPrefs, CustomerProperties and
 * notification logic by calling PresenterModule.notificationSettingsPresenter. The module and the
 * four providers are kept from construction and left unresolved until get(). get() fetches one
 * value from each provider in declaration order and hands them to the static
 * notificationSettingsPresenter. That method performs the module call and the null check, and it
 * can also be called directly with ready-made instances.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NotificationSettingsPresenterFactory implements Factory<NotificationSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Supplies application-level preferences, kept separate from the customer-level
   * CustomerProperties provider below; the two are distinct types and cannot be swapped.
   */
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  public PresenterModule_NotificationSettingsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Four lookups run left to right: account, app prefs, customer properties, notification logic.
    // An exception from any provider propagates and the module method is not called.
    return notificationSettingsPresenter(module, accountLogicProvider.get(), appPrefsProvider.get(), customerPropertiesProvider.get(), notificationLogicProvider.get());
  }

  public static PresenterModule_NotificationSettingsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    // Static counterpart of the constructor with an identical parameter order.
    return new PresenterModule_NotificationSettingsPresenterFactory(module, accountLogicProvider, appPrefsProvider, customerPropertiesProvider, notificationLogicProvider);
  }

  public static NotificationSettingsPresenter notificationSettingsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      AppPrefs appPrefs,
      CustomerProperties customerProperties,
      NotificationLogic notificationLogic) {
    // The module's result must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationSettingsPresenter(accountLogic, appPrefs, customerProperties, notificationLogic));
  }
}
