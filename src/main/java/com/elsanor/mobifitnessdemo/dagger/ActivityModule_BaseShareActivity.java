/*
 * Injector types for BaseShareActivity: Factory.create takes one activity instance and returns an
 * AndroidInjector whose inject sets that instance's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_BaseShareActivity {
  private ActivityModule_BaseShareActivity() {
  }

  /**
   * Exposes the subcomponent Factory as a general AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseShareActivitySubcomponent.Factory builder);

  public interface BaseShareActivitySubcomponent extends AndroidInjector<BaseShareActivity> {
    @Override
    void inject(BaseShareActivity instance);

    interface Factory extends AndroidInjector.Factory<BaseShareActivity> {
      @Override
      AndroidInjector<BaseShareActivity> create(BaseShareActivity instance);
    }
  }
}
