/*
 * Enables Dagger Android injection for FeedbackFragment: the Factory creates an AndroidInjector
 * from the fragment, and inject supplies its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_FeedbackFragment {
  private FragmentV4Module_FeedbackFragment() {
  }

  /**
   * Widens the typed Factory to the wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    /**
     * Fills the feedback fragment's injected members.
     */
    @Override
    void inject(FeedbackFragment instance);

    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
      @Override
      AndroidInjector<FeedbackFragment> create(FeedbackFragment instance);
    }
  }
}
