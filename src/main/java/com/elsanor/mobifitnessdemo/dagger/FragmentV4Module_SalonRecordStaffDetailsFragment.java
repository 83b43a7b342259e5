/*
 * Makes SalonRecordStaffDetailsFragment injectable via Dagger Android: a Factory turns a fragment
 * instance into a subcomponent, and the abstract method exposes that Factory as a wildcard
 * factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonRecordStaffDetailsFragment {
  /**
   * Private constructor: the class is a holder of declarations and is never instantiated.
   */
  private FragmentV4Module_SalonRecordStaffDetailsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonRecordStaffDetailsFragmentSubcomponent.Factory builder);

  public interface SalonRecordStaffDetailsFragmentSubcomponent extends AndroidInjector<SalonRecordStaffDetailsFragment> {
    @Override
    void inject(SalonRecordStaffDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<SalonRecordStaffDetailsFragment> {
      @Override
      AndroidInjector<SalonRecordStaffDetailsFragment> create(SalonRecordStaffDetailsFragment instance);
    }
  }
}
