/*
 * Enables Dagger Android injection for NewsDetailsFragment; the subcomponent Factory turns a
 * fragment instance into an AndroidInjector, and inject fills its members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_NewsDetailsFragment {
  /**
   * The private constructor prevents instances and outside subclasses.
   */
  private FragmentV4Module_NewsDetailsFragment() {
  }

  /**
   * Exposes the NewsDetailsFragment Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsDetailsFragmentSubcomponent.Factory builder);

  public interface NewsDetailsFragmentSubcomponent extends AndroidInjector<NewsDetailsFragment> {
    /**
     * Injects the details fragment's dependencies.
     */
    @Override
    void inject(NewsDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<NewsDetailsFragment> {
      @Override
      AndroidInjector<NewsDetailsFragment> create(NewsDetailsFragment instance);
    }
  }
}
