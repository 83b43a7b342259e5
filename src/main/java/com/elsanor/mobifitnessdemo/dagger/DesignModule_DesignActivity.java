/*
 * Injector types for DesignActivity: create takes a DesignActivity instance and returns an
 * AndroidInjector whose inject supplies that instance's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_DesignActivity {
  private DesignModule_DesignActivity() {
  }

  /**
   * Binds the DesignActivitySubcomponent Factory under AndroidInjector.Factory with a wildcard.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignActivitySubcomponent.Factory builder);

  public interface DesignActivitySubcomponent extends AndroidInjector<DesignActivity> {
    @Override
    void inject(DesignActivity instance);

    interface Factory extends AndroidInjector.Factory<DesignActivity> {
      @Override
      AndroidInjector<DesignActivity> create(DesignActivity instance);
    }
  }
}
