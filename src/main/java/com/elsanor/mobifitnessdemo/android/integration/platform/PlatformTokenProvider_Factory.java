/*
 * Supplies PlatformTokenProvider objects to Dagger. get fetches a Context from the held provider,
 * and newInstance passes it to the constructor.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformTokenProvider_Factory implements Factory<PlatformTokenProvider> {
  private final Provider<Context> contextProvider;

  public PlatformTokenProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformTokenProvider get() {
    // Each call builds a separate PlatformTokenProvider, so this factory itself never caches an
    // instance.
    return newInstance(contextProvider.get());
  }

  public static PlatformTokenProvider_Factory create(Provider<Context> contextProvider) {
    return new PlatformTokenProvider_Factory(contextProvider);
  }

  public static PlatformTokenProvider newInstance(Context context) {
    return new PlatformTokenProvider(context);
  }
}
