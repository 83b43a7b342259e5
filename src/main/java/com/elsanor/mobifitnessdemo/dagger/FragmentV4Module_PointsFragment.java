/*
 * Lets Dagger Android inject PointsFragment: a Factory builds a subcomponent from the fragment,
 * whose inject call fills the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PointsFragment {
  private FragmentV4Module_PointsFragment() {
  }

  /**
   * Widens the typed Factory to AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsFragmentSubcomponent.Factory builder);

  public interface PointsFragmentSubcomponent extends AndroidInjector<PointsFragment> {
    @Override
    void inject(PointsFragment instance);

    interface Factory extends AndroidInjector.Factory<PointsFragment> {
      @Override
      AndroidInjector<PointsFragment> create(PointsFragment instance);
    }
  }
}
