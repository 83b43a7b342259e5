/*
 * Provides ServiceManager to the graph. get obtains a ServiceManagerImpl from its provider and
 * passes it to IntegrationModule.provideServiceManager, so consumers that depend on the
 * ServiceManager type receive the module's result. The factory holds no instance between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideServiceManagerFactory implements Factory<ServiceManager> {
  private final IntegrationModule module;

  /**
   * Supplies the concrete object that is exposed as ServiceManager; it is resolved lazily in get.
   */
  private final Provider<ServiceManagerImpl> implProvider;

  public IntegrationModule_ProvideServiceManagerFactory(IntegrationModule module,
      Provider<ServiceManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ServiceManager get() {
    return provideServiceManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideServiceManagerFactory create(IntegrationModule module,
      Provider<ServiceManagerImpl> implProvider) {
    return new IntegrationModule_ProvideServiceManagerFactory(module, implProvider);
  }

  public static ServiceManager provideServiceManager(IntegrationModule instance,
      ServiceManagerImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceManager(impl));
  }
}
