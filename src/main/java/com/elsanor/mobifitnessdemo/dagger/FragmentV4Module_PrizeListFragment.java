/*
 * Provides the Dagger Android subcomponent for PrizeListFragment together with its Factory, and an
 * abstract method that returns the Factory under a wildcard type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PrizeListFragment {
  private FragmentV4Module_PrizeListFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrizeListFragmentSubcomponent.Factory builder);

  /**
   * Injects a single PrizeListFragment instance.
   */
  public interface PrizeListFragmentSubcomponent extends AndroidInjector<PrizeListFragment> {
    @Override
    void inject(PrizeListFragment instance);

    interface Factory extends AndroidInjector.Factory<PrizeListFragment> {
      @Override
      AndroidInjector<PrizeListFragment> create(PrizeListFragment instance);
    }
  }
}
