/*
 * Connects GroupScheduleFragment to Dagger Android: a subcomponent Factory turns a fragment
 * instance into an AndroidInjector, and inject supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_GroupScheduleFragment {
  private FragmentV4Module_GroupScheduleFragment() {
  }

  /**
   * Widens the GroupScheduleFragment Factory to the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupScheduleFragmentSubcomponent.Factory builder);

  public interface GroupScheduleFragmentSubcomponent extends AndroidInjector<GroupScheduleFragment> {
    /**
     * Performs member injection on the schedule fragment.
     */
    @Override
    void inject(GroupScheduleFragment instance);

    interface Factory extends AndroidInjector.Factory<GroupScheduleFragment> {
      @Override
      AndroidInjector<GroupScheduleFragment> create(GroupScheduleFragment instance);
    }
  }
}
