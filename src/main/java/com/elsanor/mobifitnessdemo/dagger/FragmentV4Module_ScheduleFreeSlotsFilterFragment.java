/*
 * Gives ScheduleFreeSlotsFilterFragment a subcomponent for Dagger Android injection. A fragment
 * instance passes through the Factory's create method to get an AndroidInjector, and inject then
 * supplies its dependencies. bindAndroidInjectorFactory presents the Factory under the wildcard
 * AndroidInjector.Factory type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleFreeSlotsFilterFragment {
  /**
   * The constructor is private and the class is abstract, so it only carries declarations.
   */
  private FragmentV4Module_ScheduleFreeSlotsFilterFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleFreeSlotsFilterFragmentSubcomponent.Factory builder);

  public interface ScheduleFreeSlotsFilterFragmentSubcomponent extends AndroidInjector<ScheduleFreeSlotsFilterFragment> {
    @Override
    void inject(ScheduleFreeSlotsFilterFragment instance);

    interface Factory extends AndroidInjector.Factory<ScheduleFreeSlotsFilterFragment> {
      @Override
      AndroidInjector<ScheduleFreeSlotsFilterFragment> create(ScheduleFreeSlotsFilterFragment instance);
    }
  }
}
