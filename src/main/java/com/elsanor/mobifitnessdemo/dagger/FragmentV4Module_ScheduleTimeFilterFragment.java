/*
 * Sets up Dagger Android injection for ScheduleTimeFilterFragment. The nested subcomponent Factory
 * turns a fragment instance into an AndroidInjector, and calling inject on that injector fills the
 * fragment's fields. bindAndroidInjectorFactory widens that Factory to AndroidInjector.Factory of
 * wildcard type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleTimeFilterFragment {
  /**
   * This class cannot be instantiated; it exists only for its declarations.
   */
  private FragmentV4Module_ScheduleTimeFilterFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleTimeFilterFragmentSubcomponent.Factory builder);

  public interface ScheduleTimeFilterFragmentSubcomponent extends AndroidInjector<ScheduleTimeFilterFragment> {
    @Override
    void inject(ScheduleTimeFilterFragment instance);

    interface Factory extends AndroidInjector.Factory<ScheduleTimeFilterFragment> {
      @Override
      AndroidInjector<ScheduleTimeFilterFragment> create(ScheduleTimeFilterFragment instance);
    }
  }
}
