/*
 * Declares Dagger Android injection for SalonRecordStaffsFragment, pairing a subcomponent that
 * injects one fragment with a Factory that builds it from the fragment.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonRecordStaffsFragment {
  private FragmentV4Module_SalonRecordStaffsFragment() {
  }

  /**
   * No body: the typed Factory is returned widened to a wildcard factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonRecordStaffsFragmentSubcomponent.Factory builder);

  public interface SalonRecordStaffsFragmentSubcomponent extends AndroidInjector<SalonRecordStaffsFragment> {
    @Override
    void inject(SalonRecordStaffsFragment instance);

    interface Factory extends AndroidInjector.Factory<SalonRecordStaffsFragment> {
      @Override
      AndroidInjector<SalonRecordStaffsFragment> create(SalonRecordStaffsFragment instance);
    }
  }
}
