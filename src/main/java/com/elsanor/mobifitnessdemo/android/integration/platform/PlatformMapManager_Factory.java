/*
 * Builds PlatformMapManager objects for Dagger. get reads a Context from the stored provider and
 * forwards it to newInstance, which invokes the constructor.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformMapManager_Factory implements Factory<PlatformMapManager> {
  private final Provider<Context> contextProvider;

  public PlatformMapManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformMapManager get() {
    // Constructs a new PlatformMapManager on each call, using whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PlatformMapManager_Factory create(Provider<Context> contextProvider) {
    return new PlatformMapManager_Factory(contextProvider);
  }

  public static PlatformMapManager newInstance(Context context) {
    return new PlatformMapManager(context);
  }
}
