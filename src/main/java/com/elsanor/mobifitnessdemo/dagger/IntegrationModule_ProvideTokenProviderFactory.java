/*
 * Supplies the nested PushNotificationManager.TokenProvider type. Each get call takes a
 * PlatformTokenProvider from its provider and passes it to IntegrationModule.provideTokenProvider.
 * The module's result is what is injected wherever a TokenProvider is requested. The factory
 * stores only the module and the provider, so it caches nothing.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideTokenProviderFactory implements Factory<PushNotificationManager.TokenProvider> {
  private final IntegrationModule module;

  private final Provider<PlatformTokenProvider> implProvider;

  public IntegrationModule_ProvideTokenProviderFactory(IntegrationModule module,
      Provider<PlatformTokenProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushNotificationManager.TokenProvider get() {
    // The PlatformTokenProvider is fetched at call time, so it is not created until a
    // TokenProvider is actually requested.
    return provideTokenProvider(module, implProvider.get());
  }

  public static IntegrationModule_ProvideTokenProviderFactory create(IntegrationModule module,
      Provider<PlatformTokenProvider> implProvider) {
    return new IntegrationModule_ProvideTokenProviderFactory(module, implProvider);
  }

  public static PushNotificationManager.TokenProvider provideTokenProvider(IntegrationModule instance,
      PlatformTokenProvider impl) {
    // Throws NullPointerException if the module returns null, so requesters never get a null token
    // source.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenProvider(impl));
  }
}
