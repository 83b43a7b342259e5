/*
 * Binds FranchiseListFragment for Dagger Android injection: the Factory creates an AndroidInjector
 * from a fragment instance, and inject supplies its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_FranchiseListFragment {
  private FragmentV4Module_FranchiseListFragment() {
  }

  /**
   * Exposes the FranchiseListFragment Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FranchiseListFragmentSubcomponent.Factory builder);

  public interface FranchiseListFragmentSubcomponent extends AndroidInjector<FranchiseListFragment> {
    /**
     * Fills the franchise list fragment's injected members.
     */
    @Override
    void inject(FranchiseListFragment instance);

    interface Factory extends AndroidInjector.Factory<FranchiseListFragment> {
      @Override
      AndroidInjector<FranchiseListFragment> create(FranchiseListFragment instance);
    }
  }
}
