/*
 * Supplies the LocationManager binding. Each get call pulls a PlatformLocationManager from the
 * injected provider and passes it to IntegrationModule.provideLocationManager. Consumers that
 * depend on the LocationManager type receive that method's result. Whether repeated get calls
 * return the same object depends on the provider and the module, since this factory caches
 * nothing.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final IntegrationModule module;

  private final Provider<PlatformLocationManager> implProvider;

  public IntegrationModule_ProvideLocationManagerFactory(IntegrationModule module,
      Provider<PlatformLocationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideLocationManagerFactory create(IntegrationModule module,
      Provider<PlatformLocationManager> implProvider) {
    return new IntegrationModule_ProvideLocationManagerFactory(module, implProvider);
  }

  public static LocationManager provideLocationManager(IntegrationModule instance,
      PlatformLocationManager impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(impl));
  }
}
