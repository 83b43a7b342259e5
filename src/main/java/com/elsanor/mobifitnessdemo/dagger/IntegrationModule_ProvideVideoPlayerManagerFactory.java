/*
 * Provides VideoPlayerManager. get fetches a PlatformVideoPlayerManager from the injected provider
 * and passes it to IntegrationModule.provideVideoPlayerManager. The static helper runs the same
 * step for a caller that already holds the platform object. Nothing is retained between calls, so
 * instance reuse depends on the provider's scoping.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideVideoPlayerManagerFactory implements Factory<VideoPlayerManager> {
  private final IntegrationModule module;

  /**
   * Supplies the platform-specific player that the module turns into a VideoPlayerManager; it is
   * queried on each get.
   */
  private final Provider<PlatformVideoPlayerManager> platformProvider;

  public IntegrationModule_ProvideVideoPlayerManagerFactory(IntegrationModule module,
      Provider<PlatformVideoPlayerManager> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public VideoPlayerManager get() {
    return provideVideoPlayerManager(module, platformProvider.get());
  }

  public static IntegrationModule_ProvideVideoPlayerManagerFactory create(IntegrationModule module,
      Provider<PlatformVideoPlayerManager> platformProvider) {
    return new IntegrationModule_ProvideVideoPlayerManagerFactory(module, platformProvider);
  }

  public static VideoPlayerManager provideVideoPlayerManager(IntegrationModule instance,
      PlatformVideoPlayerManager platform) {
    // A null result from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerManager(platform));
  }
}
