/*
 * Injector types for AchievementsPulseFragment; Factory.create receives the fragment instance and
 * returns the AndroidInjector that sets its injected members when inject runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AchievementsPulseFragment {
  private FragmentV4Module_AchievementsPulseFragment() {
  }

  /**
   * Binds the Factory to AndroidInjector.Factory; the private constructor blocks instantiation of
   * this class.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsPulseFragmentSubcomponent.Factory builder);

  public interface AchievementsPulseFragmentSubcomponent extends AndroidInjector<AchievementsPulseFragment> {
    @Override
    void inject(AchievementsPulseFragment instance);

    interface Factory extends AndroidInjector.Factory<AchievementsPulseFragment> {
      @Override
      AndroidInjector<AchievementsPulseFragment> create(AchievementsPulseFragment instance);
    }
  }
}
