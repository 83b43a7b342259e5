/*
 * Connects RateVisitFragment to Dagger Android injection. The nested subcomponent's Factory
 * creates an AndroidInjector for one fragment instance, and bindAndroidInjectorFactory offers that
 * Factory in its wildcard AndroidInjector.Factory form; calling inject on the result supplies the
 * fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.RateVisitFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_RateVisitFragment {
  private FragmentV4Module_RateVisitFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateVisitFragmentSubcomponent.Factory builder);

  public interface RateVisitFragmentSubcomponent extends AndroidInjector<RateVisitFragment> {
    @Override
    void inject(RateVisitFragment instance);

    interface Factory extends AndroidInjector.Factory<RateVisitFragment> {
      @Override
      AndroidInjector<RateVisitFragment> create(RateVisitFragment instance);
    }
  }
}
