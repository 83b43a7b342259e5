/*
 * Binds MyScheduleFragment into Dagger Android: the Factory builds an AndroidInjector from the
 * fragment instance, and inject supplies that fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_MyScheduleFragment {
  private FragmentV4Module_MyScheduleFragment() {
  }

  /**
   * Exposes the MyScheduleFragment Factory under the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyScheduleFragmentSubcomponent.Factory builder);

  public interface MyScheduleFragmentSubcomponent extends AndroidInjector<MyScheduleFragment> {
    /**
     * Fills the schedule fragment's injected members.
     */
    @Override
    void inject(MyScheduleFragment instance);

    interface Factory extends AndroidInjector.Factory<MyScheduleFragment> {
      @Override
      AndroidInjector<MyScheduleFragment> create(MyScheduleFragment instance);
    }
  }
}
