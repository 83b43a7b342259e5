/*
 * Injector types for AchievementsActivity: the Factory takes the activity in create and returns an
 * AndroidInjector, whose inject fills the activity's injected fields and methods.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_AchievementsActivity {
  private DesignModule_AchievementsActivity() {
  }

  /**
   * Binds the Factory as a general AndroidInjector.Factory; the private constructor leaves the
   * class uninstantiable.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsActivitySubcomponent.Factory builder);

  public interface AchievementsActivitySubcomponent extends AndroidInjector<AchievementsActivity> {
    @Override
    void inject(AchievementsActivity instance);

    interface Factory extends AndroidInjector.Factory<AchievementsActivity> {
      @Override
      AndroidInjector<AchievementsActivity> create(AchievementsActivity instance);
    }
  }
}
