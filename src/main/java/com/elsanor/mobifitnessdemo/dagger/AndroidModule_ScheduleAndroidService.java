/*
 * Injector types for ScheduleAndroidService: Factory.create takes the service instance and returns
 * its AndroidInjector, whose inject then sets that instance's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_ScheduleAndroidService {
  private AndroidModule_ScheduleAndroidService() {
  }

  /**
   * Binds the Factory as an AndroidInjector.Factory; the private constructor blocks instantiation.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleAndroidServiceSubcomponent.Factory builder);

  public interface ScheduleAndroidServiceSubcomponent extends AndroidInjector<ScheduleAndroidService> {
    @Override
    void inject(ScheduleAndroidService instance);

    interface Factory extends AndroidInjector.Factory<ScheduleAndroidService> {
      @Override
      AndroidInjector<ScheduleAndroidService> create(ScheduleAndroidService instance);
    }
  }
}
