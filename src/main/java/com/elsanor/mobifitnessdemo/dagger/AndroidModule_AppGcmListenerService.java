/*
 * Injector types for PushMessagingService: Factory.create takes the service instance and returns
 * an AndroidInjector, and inject on it sets the service's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_AppGcmListenerService {
  private AndroidModule_AppGcmListenerService() {
  }

  /**
   * Binds the PushMessagingServiceSubcomponent Factory as a general AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushMessagingServiceSubcomponent.Factory builder);

  public interface PushMessagingServiceSubcomponent extends AndroidInjector<PushMessagingService> {
    @Override
    void inject(PushMessagingService instance);

    interface Factory extends AndroidInjector.Factory<PushMessagingService> {
      @Override
      AndroidInjector<PushMessagingService> create(PushMessagingService instance);
    }
  }
}
