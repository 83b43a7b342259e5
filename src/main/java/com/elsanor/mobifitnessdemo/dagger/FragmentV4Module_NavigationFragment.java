/*
 * Lets Dagger Android inject NavigationFragment from the ui.common package: its Factory creates an
 * injector from the fragment, and inject supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_NavigationFragment {
  private FragmentV4Module_NavigationFragment() {
  }

  /**
   * Widens the NavigationFragment Factory to the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigationFragmentSubcomponent.Factory builder);

  public interface NavigationFragmentSubcomponent extends AndroidInjector<NavigationFragment> {
    @Override
    void inject(NavigationFragment instance);

    /**
     * create is given the navigation fragment before injection.
     */
    interface Factory extends AndroidInjector.Factory<NavigationFragment> {
      @Override
      AndroidInjector<NavigationFragment> create(NavigationFragment instance);
    }
  }
}
