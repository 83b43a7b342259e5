/*
 * Injector types for VideoPlayerActivity; its Factory builds one AndroidInjector per instance
 * passed to create, and inject then supplies that activity's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_VideoPlayerActivity {
  private ActivityModule_VideoPlayerActivity() {
  }

  /**
   * Binds the Factory under the wider AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoPlayerActivitySubcomponent.Factory builder);

  public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
    @Override
    void inject(VideoPlayerActivity instance);

    interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {
      @Override
      AndroidInjector<VideoPlayerActivity> create(VideoPlayerActivity instance);
    }
  }
}
