/*
 * Injector types for ScheduleFilterActivity; Factory.create is given the activity instance and
 * returns the AndroidInjector whose inject fills its injected fields and methods.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_ScheduleFilterActivity {
  private DesignModule_ScheduleFilterActivity() {
  }

  /**
   * Binds the subcomponent Factory to AndroidInjector.Factory; the private constructor prevents
   * instances of this class.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleFilterActivitySubcomponent.Factory builder);

  public interface ScheduleFilterActivitySubcomponent extends AndroidInjector<ScheduleFilterActivity> {
    @Override
    void inject(ScheduleFilterActivity instance);

    interface Factory extends AndroidInjector.Factory<ScheduleFilterActivity> {
      @Override
      AndroidInjector<ScheduleFilterActivity> create(ScheduleFilterActivity instance);
    }
  }
}
