/*
 * Builds the PlatformAnalyticsService binding from a Context. get fetches the Context from its
 * provider and passes it to IntegrationModule.providePlatformAnalyticsService. The resulting
 * service is also an input to the AnalyticsManager factory, which takes it through its own
 * provider. Nothing is cached here, so each get repeats the whole step.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvidePlatformAnalyticsServiceFactory implements Factory<PlatformAnalyticsService> {
  private final IntegrationModule module;

  private final Provider<Context> contextProvider;

  public IntegrationModule_ProvidePlatformAnalyticsServiceFactory(IntegrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAnalyticsService get() {
    // The Context is fetched at call time rather than in the constructor, so this factory can be
    // created before the Context is available.
    return providePlatformAnalyticsService(module, contextProvider.get());
  }

  public static IntegrationModule_ProvidePlatformAnalyticsServiceFactory create(
      IntegrationModule module, Provider<Context> contextProvider) {
    return new IntegrationModule_ProvidePlatformAnalyticsServiceFactory(module, contextProvider);
  }

  public static PlatformAnalyticsService providePlatformAnalyticsService(IntegrationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformAnalyticsService(context));
  }
}
