/*
 * Injector types for SplashActivity: create is given the SplashActivity instance and yields an
 * AndroidInjector, and calling inject on it sets that instance's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_SplashActivity {
  private ActivityModule_SplashActivity() {
  }

  /**
   * Lets the Factory stand in as a general AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Override
    void inject(SplashActivity instance);

    interface Factory extends AndroidInjector.Factory<SplashActivity> {
      @Override
      AndroidInjector<SplashActivity> create(SplashActivity instance);
    }
  }
}
