/*
 * Injector types for VideoVKActivity: Factory.create takes the activity and returns its
 * AndroidInjector, and inject sets the activity's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_VideoVKActivity {
  private ActivityModule_VideoVKActivity() {
  }

  /**
   * Presents the subcomponent Factory as an AndroidInjector.Factory of any type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoVKActivitySubcomponent.Factory builder);

  public interface VideoVKActivitySubcomponent extends AndroidInjector<VideoVKActivity> {
    @Override
    void inject(VideoVKActivity instance);

    interface Factory extends AndroidInjector.Factory<VideoVKActivity> {
      @Override
      AndroidInjector<VideoVKActivity> create(VideoVKActivity instance);
    }
  }
}
