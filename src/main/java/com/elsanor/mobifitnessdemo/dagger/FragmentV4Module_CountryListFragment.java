/*
 * Provides Dagger Android injection for FranchiseCountryListFragment, even though the enclosing
 * class is named for a country list; its Factory turns the fragment into an injector, and inject
 * supplies its members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_CountryListFragment {
  private FragmentV4Module_CountryListFragment() {
  }

  /**
   * Binds the typed Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FranchiseCountryListFragmentSubcomponent.Factory builder);

  public interface FranchiseCountryListFragmentSubcomponent extends AndroidInjector<FranchiseCountryListFragment> {
    @Override
    void inject(FranchiseCountryListFragment instance);

    /**
     * create receives the country list fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<FranchiseCountryListFragment> {
      @Override
      AndroidInjector<FranchiseCountryListFragment> create(FranchiseCountryListFragment instance);
    }
  }
}
