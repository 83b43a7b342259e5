/*
 * Sets the notificationLogic field on an existing TimeChangeReceiver. injectMembers fetches one
 * NotificationLogic from the stored provider and passes it to the static injectNotificationLogic.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeChangeReceiver_MembersInjector implements MembersInjector<TimeChangeReceiver> {
  private final Provider<NotificationLogic> notificationLogicProvider;

  public TimeChangeReceiver_MembersInjector(
      Provider<NotificationLogic> notificationLogicProvider) {
    this.notificationLogicProvider = notificationLogicProvider;
  }

  public static MembersInjector<TimeChangeReceiver> create(
      Provider<NotificationLogic> notificationLogicProvider) {
    return new TimeChangeReceiver_MembersInjector(notificationLogicProvider);
  }

  @Override
  public void injectMembers(TimeChangeReceiver instance) {
    // Each injection makes a new provider request, so whether receivers share one
    // NotificationLogic depends on what the provider returns.
    injectNotificationLogic(instance, notificationLogicProvider.get());
  }

  public static void injectNotificationLogic(TimeChangeReceiver instance,
      NotificationLogic notificationLogic) {
    // A plain field write with no null check, so a null argument replaces any earlier value.
    instance.notificationLogic = notificationLogic;
  }
}
