/*
 * Fills the notificationLogic field of an existing AlarmReceiver. injectMembers takes one
 * NotificationLogic from the provider and stores it via the static injectNotificationLogic.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<NotificationLogic> notificationLogicProvider;

  public AlarmReceiver_MembersInjector(Provider<NotificationLogic> notificationLogicProvider) {
    this.notificationLogicProvider = notificationLogicProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<NotificationLogic> notificationLogicProvider) {
    return new AlarmReceiver_MembersInjector(notificationLogicProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // The provider is consulted on every injection, so each receiver instance gets whatever that
    // provider returns at that time.
    injectNotificationLogic(instance, notificationLogicProvider.get());
  }

  public static void injectNotificationLogic(AlarmReceiver instance,
      NotificationLogic notificationLogic) {
    // No null check is made, so a null value is stored as is.
    instance.notificationLogic = notificationLogic;
  }
}
