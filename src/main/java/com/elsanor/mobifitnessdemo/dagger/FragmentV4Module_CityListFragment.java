/*
 * Provides Dagger Android injection for FranchiseCityListFragment, even though the enclosing class
 * is named for a city list; its Factory builds an injector from the fragment, and inject fills it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_CityListFragment {
  private FragmentV4Module_CityListFragment() {
  }

  /**
   * Binds the typed Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FranchiseCityListFragmentSubcomponent.Factory builder);

  public interface FranchiseCityListFragmentSubcomponent extends AndroidInjector<FranchiseCityListFragment> {
    /**
     * Fills the injected members of the given list fragment.
     */
    @Override
    void inject(FranchiseCityListFragment instance);

    interface Factory extends AndroidInjector.Factory<FranchiseCityListFragment> {
      @Override
      AndroidInjector<FranchiseCityListFragment> create(FranchiseCityListFragment instance);
    }
  }
}
