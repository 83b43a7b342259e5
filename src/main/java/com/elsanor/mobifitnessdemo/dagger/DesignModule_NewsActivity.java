/*
 * Injector types for NewsActivity: Factory.create takes the activity and returns an
 * AndroidInjector, and inject on it sets the activity's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_NewsActivity {
  private DesignModule_NewsActivity() {
  }

  /**
   * Presents the Factory as a general AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsActivitySubcomponent.Factory builder);

  public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {
    @Override
    void inject(NewsActivity instance);

    interface Factory extends AndroidInjector.Factory<NewsActivity> {
      @Override
      AndroidInjector<NewsActivity> create(NewsActivity instance);
    }
  }
}
