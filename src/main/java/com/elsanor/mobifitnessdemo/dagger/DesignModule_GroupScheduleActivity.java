/*
 * Injector types for GroupScheduleActivity; its Factory builds an AndroidInjector from the
 * activity passed to create, and inject sets that activity's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_GroupScheduleActivity {
  private DesignModule_GroupScheduleActivity() {
  }

  /**
   * Binds the Factory as an AndroidInjector.Factory; the abstract class has only a private
   * constructor.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupScheduleActivitySubcomponent.Factory builder);

  public interface GroupScheduleActivitySubcomponent extends AndroidInjector<GroupScheduleActivity> {
    @Override
    void inject(GroupScheduleActivity instance);

    interface Factory extends AndroidInjector.Factory<GroupScheduleActivity> {
      @Override
      AndroidInjector<GroupScheduleActivity> create(GroupScheduleActivity instance);
    }
  }
}
