/*
 * Enables Dagger Android injection for ClubListFragment: the Factory builds an AndroidInjector
 * from the fragment, and inject fills its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ClubListFragment {
  private FragmentV4Module_ClubListFragment() {
  }

  /**
   * Gives the ClubListFragment Factory the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubListFragmentSubcomponent.Factory builder);

  public interface ClubListFragmentSubcomponent extends AndroidInjector<ClubListFragment> {
    @Override
    void inject(ClubListFragment instance);

    /**
     * Needs the fragment instance in order to build its injector.
     */
    interface Factory extends AndroidInjector.Factory<ClubListFragment> {
      @Override
      AndroidInjector<ClubListFragment> create(ClubListFragment instance);
    }
  }
}
