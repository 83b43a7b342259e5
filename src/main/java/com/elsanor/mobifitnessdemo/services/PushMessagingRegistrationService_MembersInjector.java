/*
 * Fills the server API, push notification manager and crash reporting service fields of an
 * existing PushMessagingRegistrationService for Dagger. Each injectMembers call takes one value
 * from each stored provider and hands it to a static helper that assigns one field. The helpers
 * are public, so a single field can be set without the providers.
 */
package com.elsanor.mobifitnessdemo.services;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingRegistrationService_MembersInjector
    implements MembersInjector<PushMessagingRegistrationService> {
  /**
   * Only providers are stored here, so repeated injection fetches fresh values, or shared ones, as
   * each provider decides.
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  public PushMessagingRegistrationService_MembersInjector(
      Provider<ServerApi> serverApiProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.serverApiProvider = serverApiProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  /**
   * Wraps the three providers in a new injector and does no injection itself.
   */
  public static MembersInjector<PushMessagingRegistrationService> create(
      Provider<ServerApi> serverApiProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new PushMessagingRegistrationService_MembersInjector(
        serverApiProvider, pushNotificationManagerProvider, crashReportingServiceProvider);
  }

  /**
   * The order here is server API, then manager, then crash reporting. A provider that throws
   * leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(PushMessagingRegistrationService instance) {
    injectServerApi(instance, serverApiProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectCrashReportingService(instance, crashReportingServiceProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null value passes straight into the service.
   */
  public static void injectServerApi(
      PushMessagingRegistrationService instance, ServerApi serverApi) {
    instance.serverApi = serverApi;
  }

  public static void injectPushNotificationManager(
      PushMessagingRegistrationService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectCrashReportingService(
      PushMessagingRegistrationService instance,
      CrashReportingService crashReportingService) {
    instance.crashReportingService = crashReportingService;
  }
}
