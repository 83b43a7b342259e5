/*
 * Fills the push notification manager, crash reporting service and server API fields of an
 * existing PushMessagingRegistrationJobService for Dagger. injectMembers reads each of the three
 * providers once per call and assigns the values through static helpers. The helpers can also be
 * called one at a time with values already obtained.
 */
package com.elsanor.mobifitnessdemo.services;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingRegistrationJobService_MembersInjector
    implements MembersInjector<PushMessagingRegistrationJobService> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each provider again.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  private final Provider<ServerApi> serverApiProvider;

  public PushMessagingRegistrationJobService_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<ServerApi> serverApiProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
    this.serverApiProvider = serverApiProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It only stores the providers and
   * fetches nothing until injectMembers runs.
   */
  public static MembersInjector<PushMessagingRegistrationJobService> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<ServerApi> serverApiProvider) {
    return new PushMessagingRegistrationJobService_MembersInjector(
        pushNotificationManagerProvider, crashReportingServiceProvider, serverApiProvider);
  }

  /**
   * Sets the fields in the order manager, crash reporting, server API. If a provider throws,
   * fields set earlier stay assigned and later ones are left untouched.
   */
  @Override
  public void injectMembers(PushMessagingRegistrationJobService instance) {
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectCrashReportingService(instance, crashReportingServiceProvider.get());
    injectServerApi(instance, serverApiProvider.get());
  }

  /**
   * Writes the field directly, so the target field must be visible from this package and not
   * private.
   */
  public static void injectPushNotificationManager(
      PushMessagingRegistrationJobService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectCrashReportingService(
      PushMessagingRegistrationJobService instance,
      CrashReportingService crashReportingService) {
    instance.crashReportingService = crashReportingService;
  }

  public static void injectServerApi(
      PushMessagingRegistrationJobService instance, ServerApi serverApi) {
    instance.serverApi = serverApi;
  }
}
