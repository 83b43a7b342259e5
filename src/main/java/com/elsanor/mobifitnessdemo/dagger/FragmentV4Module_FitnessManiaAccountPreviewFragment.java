/*
 * Binds FitnessManiaAccountPreviewFragment into Dagger Android, where the nested Factory takes a
 * fragment instance and returns the AndroidInjector whose inject call supplies that fragment's
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_FitnessManiaAccountPreviewFragment {
  private FragmentV4Module_FitnessManiaAccountPreviewFragment() {
  }

  /**
   * Exposes the account preview fragment's subcomponent Factory as a wildcard
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitnessManiaAccountPreviewFragmentSubcomponent.Factory builder);

  public interface FitnessManiaAccountPreviewFragmentSubcomponent extends AndroidInjector<FitnessManiaAccountPreviewFragment> {
    @Override
    void inject(FitnessManiaAccountPreviewFragment instance);

    /**
     * create is given the fragment to be injected.
     */
    interface Factory extends AndroidInjector.Factory<FitnessManiaAccountPreviewFragment> {
      @Override
      AndroidInjector<FitnessManiaAccountPreviewFragment> create(FitnessManiaAccountPreviewFragment instance);
    }
  }
}
