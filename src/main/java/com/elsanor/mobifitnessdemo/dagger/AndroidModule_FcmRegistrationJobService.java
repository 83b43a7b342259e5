/*
 * Injector types for PushMessagingRegistrationJobService; its Factory receives the job service
 * instance in create and returns the AndroidInjector whose inject supplies that service's
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_FcmRegistrationJobService {
  private AndroidModule_FcmRegistrationJobService() {
  }

  /**
   * Exposes the subcomponent Factory through the AndroidInjector.Factory type; the abstract class
   * with a private constructor cannot be instantiated.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushMessagingRegistrationJobServiceSubcomponent.Factory builder);

  public interface PushMessagingRegistrationJobServiceSubcomponent extends AndroidInjector<PushMessagingRegistrationJobService> {
    @Override
    void inject(PushMessagingRegistrationJobService instance);

    interface Factory extends AndroidInjector.Factory<PushMessagingRegistrationJobService> {
      @Override
      AndroidInjector<PushMessagingRegistrationJobService> create(PushMessagingRegistrationJobService instance);
    }
  }
}
