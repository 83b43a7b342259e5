/*
 * Injector types for AchievementsHelpFragment: Factory.create takes the fragment and returns an
 * AndroidInjector, and inject on it fills the fragment's injected fields and methods.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AchievementsHelpFragment {
  private FragmentV4Module_AchievementsHelpFragment() {
  }

  /**
   * Presents the subcomponent Factory as an AndroidInjector.Factory with a wildcard type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsHelpFragmentSubcomponent.Factory builder);

  public interface AchievementsHelpFragmentSubcomponent extends AndroidInjector<AchievementsHelpFragment> {
    @Override
    void inject(AchievementsHelpFragment instance);

    interface Factory extends AndroidInjector.Factory<AchievementsHelpFragment> {
      @Override
      AndroidInjector<AchievementsHelpFragment> create(AchievementsHelpFragment instance);
    }
  }
}
