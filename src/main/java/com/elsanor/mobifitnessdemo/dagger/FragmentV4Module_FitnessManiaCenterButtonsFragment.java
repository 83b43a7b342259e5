/*
 * Lets Dagger Android inject FitnessManiaCenterButtonsFragment: the subcomponent Factory is given
 * the fragment, creates its AndroidInjector, and inject then supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_FitnessManiaCenterButtonsFragment {
  private FragmentV4Module_FitnessManiaCenterButtonsFragment() {
  }

  /**
   * Widens the center buttons Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitnessManiaCenterButtonsFragmentSubcomponent.Factory builder);

  public interface FitnessManiaCenterButtonsFragmentSubcomponent extends AndroidInjector<FitnessManiaCenterButtonsFragment> {
    @Override
    void inject(FitnessManiaCenterButtonsFragment instance);

    /**
     * create receives the fragment instance that the returned injector will fill.
     */
    interface Factory extends AndroidInjector.Factory<FitnessManiaCenterButtonsFragment> {
      @Override
      AndroidInjector<FitnessManiaCenterButtonsFragment> create(FitnessManiaCenterButtonsFragment instance);
    }
  }
}
