/*
 * Declares the Dagger Android subcomponent for ScheduleTrainerFilterFragment. Its Factory accepts
 * one fragment instance and yields an AndroidInjector, and the injector's inject call populates
 * that fragment's dependencies. bindAndroidInjectorFactory exposes the Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleTrainerFilterFragment {
  /**
   * The constructor is private because this abstract class holds only declarations.
   */
  private FragmentV4Module_ScheduleTrainerFilterFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleTrainerFilterFragmentSubcomponent.Factory builder);

  public interface ScheduleTrainerFilterFragmentSubcomponent extends AndroidInjector<ScheduleTrainerFilterFragment> {
    @Override
    void inject(ScheduleTrainerFilterFragment instance);

    interface Factory extends AndroidInjector.Factory<ScheduleTrainerFilterFragment> {
      @Override
      AndroidInjector<ScheduleTrainerFilterFragment> create(ScheduleTrainerFilterFragment instance);
    }
  }
}
