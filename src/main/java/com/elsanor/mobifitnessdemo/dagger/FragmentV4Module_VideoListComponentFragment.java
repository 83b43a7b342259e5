/*
 * Declares the subcomponent that injects VideoListFragment. The class name says
 * VideoListComponent, but every type here is VideoListFragment. The abstract method returns its
 * Factory as AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_VideoListComponentFragment {
  private FragmentV4Module_VideoListComponentFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoListFragmentSubcomponent.Factory builder);

  public interface VideoListFragmentSubcomponent extends AndroidInjector<VideoListFragment> {
    @Override
    void inject(VideoListFragment instance);

    interface Factory extends AndroidInjector.Factory<VideoListFragment> {
      @Override
      AndroidInjector<VideoListFragment> create(VideoListFragment instance);
    }
  }
}
