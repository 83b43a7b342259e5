/*
 * Lets Dagger Android inject AuthFragment: the Factory creates an AndroidInjector from a fragment
 * instance, and calling inject on it supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AuthFragment {
  private FragmentV4Module_AuthFragment() {
  }

  /**
   * Returns the subcomponent Factory typed as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthFragmentSubcomponent.Factory builder);

  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    @Override
    void inject(AuthFragment instance);

    /**
     * create receives the fragment to be injected.
     */
    interface Factory extends AndroidInjector.Factory<AuthFragment> {
      @Override
      AndroidInjector<AuthFragment> create(AuthFragment instance);
    }
  }
}
