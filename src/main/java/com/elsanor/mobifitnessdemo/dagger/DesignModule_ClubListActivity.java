/*
 * Injector types for ClubListActivity; Factory.create receives the activity and returns the
 * AndroidInjector that sets its injected members when inject is called.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_ClubListActivity {
  private DesignModule_ClubListActivity() {
  }

  /**
   * Exposes the subcomponent Factory through the AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubListActivitySubcomponent.Factory builder);

  public interface ClubListActivitySubcomponent extends AndroidInjector<ClubListActivity> {
    @Override
    void inject(ClubListActivity instance);

    interface Factory extends AndroidInjector.Factory<ClubListActivity> {
      @Override
      AndroidInjector<ClubListActivity> create(ClubListActivity instance);
    }
  }
}
