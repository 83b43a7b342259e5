/*
 * Routes ScheduleWorkoutFilterFragment into Dagger Android injection through its own subcomponent.
 * The subcomponent's Factory creates an AndroidInjector from a fragment instance, and inject fills
 * the fragment's fields. bindAndroidInjectorFactory exposes the Factory as a generic
 * AndroidInjector.Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleWorkoutFilterFragment {
  /**
   * The private constructor blocks instantiation; only the nested declarations are used.
   */
  private FragmentV4Module_ScheduleWorkoutFilterFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleWorkoutFilterFragmentSubcomponent.Factory builder);

  public interface ScheduleWorkoutFilterFragmentSubcomponent extends AndroidInjector<ScheduleWorkoutFilterFragment> {
    @Override
    void inject(ScheduleWorkoutFilterFragment instance);

    interface Factory extends AndroidInjector.Factory<ScheduleWorkoutFilterFragment> {
      @Override
      AndroidInjector<ScheduleWorkoutFilterFragment> create(ScheduleWorkoutFilterFragment instance);
    }
  }
}
