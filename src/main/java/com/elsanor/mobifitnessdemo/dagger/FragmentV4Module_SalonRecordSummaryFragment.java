/*
 * Connects SalonRecordSummaryFragment to Dagger Android with a subcomponent per fragment instance,
 * its creating Factory, and an abstract method that binds that Factory under a wildcard type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonRecordSummaryFragment {
  private FragmentV4Module_SalonRecordSummaryFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonRecordSummaryFragmentSubcomponent.Factory builder);

  public interface SalonRecordSummaryFragmentSubcomponent extends AndroidInjector<SalonRecordSummaryFragment> {
    @Override
    void inject(SalonRecordSummaryFragment instance);

    /**
     * Each create call yields an injector for the given fragment.
     */
    interface Factory extends AndroidInjector.Factory<SalonRecordSummaryFragment> {
      @Override
      AndroidInjector<SalonRecordSummaryFragment> create(SalonRecordSummaryFragment instance);
    }
  }
}
