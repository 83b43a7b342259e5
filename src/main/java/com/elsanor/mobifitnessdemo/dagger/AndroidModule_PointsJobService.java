/*
 * Injector types for PointsJobService: create takes the service instance and returns its
 * AndroidInjector, whose inject sets the service's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.job.PointsJobService;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_PointsJobService {
  private AndroidModule_PointsJobService() {
  }

  /**
   * Binds the Factory under AndroidInjector.Factory with a wildcard type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsJobServiceSubcomponent.Factory builder);

  public interface PointsJobServiceSubcomponent extends AndroidInjector<PointsJobService> {
    @Override
    void inject(PointsJobService instance);

    interface Factory extends AndroidInjector.Factory<PointsJobService> {
      @Override
      AndroidInjector<PointsJobService> create(PointsJobService instance);
    }
  }
}
