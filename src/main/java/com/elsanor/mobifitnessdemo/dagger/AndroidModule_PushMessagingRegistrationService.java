/*
 * Injector types for PushMessagingRegistrationService; Factory.create is handed the service
 * instance and returns an AndroidInjector, and inject on that injector fills the service's
 * injected fields and methods.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_PushMessagingRegistrationService {
  private AndroidModule_PushMessagingRegistrationService() {
  }

  /**
   * Binds the subcomponent Factory to the general AndroidInjector.Factory; the class is abstract
   * and never instantiated.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushMessagingRegistrationServiceSubcomponent.Factory builder);

  public interface PushMessagingRegistrationServiceSubcomponent extends AndroidInjector<PushMessagingRegistrationService> {
    @Override
    void inject(PushMessagingRegistrationService instance);

    interface Factory extends AndroidInjector.Factory<PushMessagingRegistrationService> {
      @Override
      AndroidInjector<PushMessagingRegistrationService> create(PushMessagingRegistrationService instance);
    }
  }
}
