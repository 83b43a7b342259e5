/*
 * Holds the Dagger Android declarations that inject PointsGettingFragment, linking a per-instance
 * subcomponent, its Factory and an abstract binding that exposes the Factory under a wildcard
 * type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PointsGettingFragment {
  private FragmentV4Module_PointsGettingFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsGettingFragmentSubcomponent.Factory builder);

  /**
   * inject on this subcomponent fills the members of the PointsGettingFragment it was created for.
   */
  public interface PointsGettingFragmentSubcomponent extends AndroidInjector<PointsGettingFragment> {
    @Override
    void inject(PointsGettingFragment instance);

    interface Factory extends AndroidInjector.Factory<PointsGettingFragment> {
      @Override
      AndroidInjector<PointsGettingFragment> create(PointsGettingFragment instance);
    }
  }
}
