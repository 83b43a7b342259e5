/*
 * Injector types for AchievementsWeightChartFragment: create takes the fragment and returns an
 * AndroidInjector, whose inject supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AchievementsWeightChartFragment {
  private FragmentV4Module_AchievementsWeightChartFragment() {
  }

  /**
   * Binds the AchievementsWeightChartFragmentSubcomponent Factory under the general
   * AndroidInjector.Factory type; the class is abstract with a private constructor.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsWeightChartFragmentSubcomponent.Factory builder);

  public interface AchievementsWeightChartFragmentSubcomponent extends AndroidInjector<AchievementsWeightChartFragment> {
    @Override
    void inject(AchievementsWeightChartFragment instance);

    interface Factory extends AndroidInjector.Factory<AchievementsWeightChartFragment> {
      @Override
      AndroidInjector<AchievementsWeightChartFragment> create(AchievementsWeightChartFragment instance);
    }
  }
}
