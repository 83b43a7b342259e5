/*
 * Injector types for AchievementsCalculatorFragment; its Factory builds one AndroidInjector per
 * fragment instance passed to create, and inject sets that fragment's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AchievementsCalculatorFragment {
  private FragmentV4Module_AchievementsCalculatorFragment() {
  }

  /**
   * Binds the Factory as an AndroidInjector.Factory; a private constructor keeps the class from
   * being instantiated.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsCalculatorFragmentSubcomponent.Factory builder);

  public interface AchievementsCalculatorFragmentSubcomponent extends AndroidInjector<AchievementsCalculatorFragment> {
    @Override
    void inject(AchievementsCalculatorFragment instance);

    interface Factory extends AndroidInjector.Factory<AchievementsCalculatorFragment> {
      @Override
      AndroidInjector<AchievementsCalculatorFragment> create(AchievementsCalculatorFragment instance);
    }
  }
}
