/*
 * Supplies PushNotificationManager. Each get call takes a PushNotificationManagerImpl from the
 * injected provider and passes it to IntegrationModule.providePushNotificationManager, whose
 * result becomes the PushNotificationManager that consumers get. Unlike the platform-backed
 * factories, the input here is the impl class itself.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final IntegrationModule module;

  /**
   * Provides the concrete object that is exposed under the PushNotificationManager type; it is
   * queried on every get.
   */
  private final Provider<PushNotificationManagerImpl> implProvider;

  public IntegrationModule_ProvidePushNotificationManagerFactory(IntegrationModule module,
      Provider<PushNotificationManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushNotificationManager get() {
    return providePushNotificationManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvidePushNotificationManagerFactory create(
      IntegrationModule module, Provider<PushNotificationManagerImpl> implProvider) {
    return new IntegrationModule_ProvidePushNotificationManagerFactory(module, implProvider);
  }

  public static PushNotificationManager providePushNotificationManager(IntegrationModule instance,
      PushNotificationManagerImpl impl) {
    // A null result is rejected with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager(impl));
  }
}
