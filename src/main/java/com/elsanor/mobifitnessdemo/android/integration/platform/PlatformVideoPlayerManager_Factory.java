/*
 * Dagger factory for PlatformVideoPlayerManager, which takes no dependencies. create returns one
 * shared factory held lazily by InstanceHolder, and each get builds a new manager through
 * newInstance.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Factory;

public final class PlatformVideoPlayerManager_Factory implements Factory<PlatformVideoPlayerManager> {
  @Override
  public PlatformVideoPlayerManager get() {
    return newInstance();
  }

  public static PlatformVideoPlayerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformVideoPlayerManager newInstance() {
    return new PlatformVideoPlayerManager();
  }

  private static final class InstanceHolder {
    private static final PlatformVideoPlayerManager_Factory INSTANCE = new PlatformVideoPlayerManager_Factory();
  }
}
