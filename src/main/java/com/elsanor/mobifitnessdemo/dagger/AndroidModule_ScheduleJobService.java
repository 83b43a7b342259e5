/*
 * Injector types for ScheduleJobService; the Factory builds an AndroidInjector for the service
 * instance passed to create, and inject supplies its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_ScheduleJobService {
  private AndroidModule_ScheduleJobService() {
  }

  /**
   * Presents the Factory as an AndroidInjector.Factory of wildcard type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleJobServiceSubcomponent.Factory builder);

  public interface ScheduleJobServiceSubcomponent extends AndroidInjector<ScheduleJobService> {
    @Override
    void inject(ScheduleJobService instance);

    interface Factory extends AndroidInjector.Factory<ScheduleJobService> {
      @Override
      AndroidInjector<ScheduleJobService> create(ScheduleJobService instance);
    }
  }
}
