/*
 * Provides MapManager to the Dagger graph. get pulls a PlatformMapManager from its provider and
 * passes it to IntegrationModule.provideMapManager. The static provideMapManager helper lets
 * callers run that same step with an object they already hold. No instance is kept between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideMapManagerFactory implements Factory<MapManager> {
  private final IntegrationModule module;

  private final Provider<PlatformMapManager> implProvider;

  public IntegrationModule_ProvideMapManagerFactory(IntegrationModule module,
      Provider<PlatformMapManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MapManager get() {
    return provideMapManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideMapManagerFactory create(IntegrationModule module,
      Provider<PlatformMapManager> implProvider) {
    return new IntegrationModule_ProvideMapManagerFactory(module, implProvider);
  }

  public static MapManager provideMapManager(IntegrationModule instance, PlatformMapManager impl) {
    // Throws NullPointerException on a null module result, so injection sites never see a null
    // MapManager.
    return Preconditions.checkNotNullFromProvides(instance.provideMapManager(impl));
  }
}
