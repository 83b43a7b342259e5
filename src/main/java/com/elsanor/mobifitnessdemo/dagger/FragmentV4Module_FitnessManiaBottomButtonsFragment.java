/*
 * Connects FitnessManiaBottomButtonsFragment to a Dagger Android subcomponent; its Factory builds
 * an injector for one fragment instance, and inject fills that fragment's members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_FitnessManiaBottomButtonsFragment {
  /**
   * The private constructor prevents creating or subclassing this class elsewhere.
   */
  private FragmentV4Module_FitnessManiaBottomButtonsFragment() {
  }

  /**
   * Exposes the bottom buttons Factory under the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitnessManiaBottomButtonsFragmentSubcomponent.Factory builder);

  public interface FitnessManiaBottomButtonsFragmentSubcomponent extends AndroidInjector<FitnessManiaBottomButtonsFragment> {
    /**
     * Injects the fragment's dependencies.
     */
    @Override
    void inject(FitnessManiaBottomButtonsFragment instance);

    interface Factory extends AndroidInjector.Factory<FitnessManiaBottomButtonsFragment> {
      @Override
      AndroidInjector<FitnessManiaBottomButtonsFragment> create(FitnessManiaBottomButtonsFragment instance);
    }
  }
}
