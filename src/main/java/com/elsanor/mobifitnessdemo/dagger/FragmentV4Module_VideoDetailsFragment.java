/*
 * Connects VideoDetailsFragment to injection through a subcomponent fixed to that type, whose
 * Factory builds an injector from an instance. An abstract method types that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_VideoDetailsFragment {
  private FragmentV4Module_VideoDetailsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoDetailsFragmentSubcomponent.Factory builder);

  /**
   * inject accepts VideoDetailsFragment only.
   */
  public interface VideoDetailsFragmentSubcomponent extends AndroidInjector<VideoDetailsFragment> {
    @Override
    void inject(VideoDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<VideoDetailsFragment> {
      @Override
      AndroidInjector<VideoDetailsFragment> create(VideoDetailsFragment instance);
    }
  }
}
