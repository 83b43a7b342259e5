/*
 * Registers ScheduleNearestFragment with Dagger Android through a subcomponent that injects one
 * fragment and a Factory that creates it from that fragment instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleNearestFragment {
  private FragmentV4Module_ScheduleNearestFragment() {
  }

  /**
   * Abstract binding with no body that returns the typed Factory as a wildcard factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleNearestFragmentSubcomponent.Factory builder);

  public interface ScheduleNearestFragmentSubcomponent extends AndroidInjector<ScheduleNearestFragment> {
    @Override
    void inject(ScheduleNearestFragment instance);

    interface Factory extends AndroidInjector.Factory<ScheduleNearestFragment> {
      @Override
      AndroidInjector<ScheduleNearestFragment> create(ScheduleNearestFragment instance);
    }
  }
}
