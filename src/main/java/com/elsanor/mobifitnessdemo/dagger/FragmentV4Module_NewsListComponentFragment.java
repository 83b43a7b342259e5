/*
 * Binds NewsListFragment for Dagger Android injection, although the enclosing class name includes
 * Component; the Factory builds an injector from the fragment, and inject fills it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_NewsListComponentFragment {
  private FragmentV4Module_NewsListComponentFragment() {
  }

  /**
   * Gives the NewsListFragment Factory the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsListFragmentSubcomponent.Factory builder);

  public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
    @Override
    void inject(NewsListFragment instance);

    /**
     * create takes the news list fragment instance to be injected.
     */
    interface Factory extends AndroidInjector.Factory<NewsListFragment> {
      @Override
      AndroidInjector<NewsListFragment> create(NewsListFragment instance);
    }
  }
}
