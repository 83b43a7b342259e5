/*
 * Fills the ServiceManager and PushNotificationManager fields of an already constructed
 * PushMessagingService. injectMembers reads one value from each provider and writes them through
 * two static setters, which can also be called directly to set a single field.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public PushMessagingService_MembersInjector(Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  public static MembersInjector<PushMessagingService> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new PushMessagingService_MembersInjector(serviceManagerProvider, pushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // The order is fixed: serviceManager is assigned before pushNotificationManager, and each
    // provider is queried once per injectMembers call.
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
  }

  public static void injectServiceManager(PushMessagingService instance,
      ServiceManager serviceManager) {
    // Direct field assignment requires the field to be non-private. A null instance throws
    // NullPointerException, and a null value is stored as is.
    instance.serviceManager = serviceManager;
  }

  public static void injectPushNotificationManager(PushMessagingService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
