/*
 * Injector types for StartActivity: create takes the StartActivity instance and returns an
 * AndroidInjector, and inject supplies that instance's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_StartActivity {
  private DesignModule_StartActivity() {
  }

  /**
   * Binds the StartActivitySubcomponent Factory under the AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartActivitySubcomponent.Factory builder);

  public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {
    @Override
    void inject(StartActivity instance);

    interface Factory extends AndroidInjector.Factory<StartActivity> {
      @Override
      AndroidInjector<StartActivity> create(StartActivity instance);
    }
  }
}
