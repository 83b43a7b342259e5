/*
 * Connects PointsHelpFragment to Dagger Android injection through a subcomponent, a Factory that
 * creates it from the fragment, and a method binding that Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PointsHelpFragment {
  /**
   * Private: the class is only a container for declarations.
   */
  private FragmentV4Module_PointsHelpFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsHelpFragmentSubcomponent.Factory builder);

  public interface PointsHelpFragmentSubcomponent extends AndroidInjector<PointsHelpFragment> {
    @Override
    void inject(PointsHelpFragment instance);

    interface Factory extends AndroidInjector.Factory<PointsHelpFragment> {
      @Override
      AndroidInjector<PointsHelpFragment> create(PointsHelpFragment instance);
    }
  }
}
