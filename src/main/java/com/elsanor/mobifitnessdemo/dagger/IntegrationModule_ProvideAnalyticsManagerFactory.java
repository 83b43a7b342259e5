/*
 * Builds an AnalyticsManager for the Dagger graph. It asks two providers for a Context and a
 * PlatformAnalyticsService and passes both to IntegrationModule.provideAnalyticsManager. Nothing
 * is cached here: every get call fetches values from both providers again and reruns the module
 * method. Any reuse of instances therefore depends on how those providers are scoped.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final IntegrationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider;

  public IntegrationModule_ProvideAnalyticsManagerFactory(IntegrationModule module,
      Provider<Context> contextProvider,
      Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.platformAnalyticsServiceProvider = platformAnalyticsServiceProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The Context is obtained before the analytics service because Java evaluates arguments left
    // to right. An exception from either provider surfaces from this call.
    return provideAnalyticsManager(module, contextProvider.get(), platformAnalyticsServiceProvider.get());
  }

  public static IntegrationModule_ProvideAnalyticsManagerFactory create(IntegrationModule module,
      Provider<Context> contextProvider,
      Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    return new IntegrationModule_ProvideAnalyticsManagerFactory(module, contextProvider, platformAnalyticsServiceProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(IntegrationModule instance,
      Context context, PlatformAnalyticsService platformAnalyticsService) {
    // A null result from the module method is rejected with NullPointerException, so consumers
    // never get a null AnalyticsManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(context, platformAnalyticsService));
  }
}
