/*
 * Enables Dagger Android injection for ConfirmSmsFragment: the nested Factory creates an
 * AndroidInjector for a fragment instance, and inject fills that fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ConfirmSmsFragment {
  private FragmentV4Module_ConfirmSmsFragment() {
  }

  /**
   * Widens the ConfirmSmsFragment Factory to the wildcard type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmSmsFragmentSubcomponent.Factory builder);

  public interface ConfirmSmsFragmentSubcomponent extends AndroidInjector<ConfirmSmsFragment> {
    /**
     * Performs member injection on the fragment.
     */
    @Override
    void inject(ConfirmSmsFragment instance);

    interface Factory extends AndroidInjector.Factory<ConfirmSmsFragment> {
      @Override
      AndroidInjector<ConfirmSmsFragment> create(ConfirmSmsFragment instance);
    }
  }
}
