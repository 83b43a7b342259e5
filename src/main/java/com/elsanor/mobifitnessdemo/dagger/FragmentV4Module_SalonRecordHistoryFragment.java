/*
 * Declares the Dagger Android subcomponent for SalonRecordHistoryFragment, its Factory that builds
 * it from a fragment instance, and an abstract method that binds the Factory under a wildcard
 * type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonRecordHistoryFragment {
  private FragmentV4Module_SalonRecordHistoryFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonRecordHistoryFragmentSubcomponent.Factory builder);

  public interface SalonRecordHistoryFragmentSubcomponent extends AndroidInjector<SalonRecordHistoryFragment> {
    @Override
    void inject(SalonRecordHistoryFragment instance);

    /**
     * create receives the fragment and returns the injector for it.
     */
    interface Factory extends AndroidInjector.Factory<SalonRecordHistoryFragment> {
      @Override
      AndroidInjector<SalonRecordHistoryFragment> create(SalonRecordHistoryFragment instance);
    }
  }
}
