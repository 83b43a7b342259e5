/*
 * Declares how ScheduleItemFragment is injected by Dagger Android: a Factory creates a
 * subcomponent from the fragment, and an abstract method binds that Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleItemFragment {
  /**
   * Private constructor: never instantiated, only holds declarations.
   */
  private FragmentV4Module_ScheduleItemFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleItemFragmentSubcomponent.Factory builder);

  public interface ScheduleItemFragmentSubcomponent extends AndroidInjector<ScheduleItemFragment> {
    @Override
    void inject(ScheduleItemFragment instance);

    interface Factory extends AndroidInjector.Factory<ScheduleItemFragment> {
      @Override
      AndroidInjector<ScheduleItemFragment> create(ScheduleItemFragment instance);
    }
  }
}
