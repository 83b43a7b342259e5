/*
 * Connects NewsPreviewListFragment to Dagger Android: a subcomponent Factory turns the fragment
 * into an AndroidInjector, and inject supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_NewsPreviewListFragment {
  private FragmentV4Module_NewsPreviewListFragment() {
  }

  /**
   * Widens the NewsPreviewListFragment Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsPreviewListFragmentSubcomponent.Factory builder);

  public interface NewsPreviewListFragmentSubcomponent extends AndroidInjector<NewsPreviewListFragment> {
    /**
     * Fills the preview list fragment's injected members.
     */
    @Override
    void inject(NewsPreviewListFragment instance);

    interface Factory extends AndroidInjector.Factory<NewsPreviewListFragment> {
      @Override
      AndroidInjector<NewsPreviewListFragment> create(NewsPreviewListFragment instance);
    }
  }
}
