/*
 * Builds PlatformAnalyticsService objects for Dagger. get pulls a Context from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformAnalyticsService_Factory implements Factory<PlatformAnalyticsService> {
  private final Provider<Context> contextProvider;

  public PlatformAnalyticsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAnalyticsService get() {
    // The provider is asked for a Context on every call, and newInstance constructs a new service
    // each time, so this factory never caches an instance.
    return newInstance(contextProvider.get());
  }

  public static PlatformAnalyticsService_Factory create(Provider<Context> contextProvider) {
    return new PlatformAnalyticsService_Factory(contextProvider);
  }

  public static PlatformAnalyticsService newInstance(Context context) {
    return new PlatformAnalyticsService(context);
  }
}
