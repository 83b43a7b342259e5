/*
 * Lets Dagger Android inject NewsPreviewSliderFragment: the Factory takes the fragment instance
 * and returns an AndroidInjector whose inject call supplies its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_NewsPreviewSliderFragment {
  private FragmentV4Module_NewsPreviewSliderFragment() {
  }

  /**
   * Exposes the slider fragment's subcomponent Factory under the wildcard AndroidInjector.Factory
   * type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsPreviewSliderFragmentSubcomponent.Factory builder);

  public interface NewsPreviewSliderFragmentSubcomponent extends AndroidInjector<NewsPreviewSliderFragment> {
    @Override
    void inject(NewsPreviewSliderFragment instance);

    /**
     * create is handed the slider fragment before injection.
     */
    interface Factory extends AndroidInjector.Factory<NewsPreviewSliderFragment> {
      @Override
      AndroidInjector<NewsPreviewSliderFragment> create(NewsPreviewSliderFragment instance);
    }
  }
}
