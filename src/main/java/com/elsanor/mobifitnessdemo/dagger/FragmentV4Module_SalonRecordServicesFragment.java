/*
 * Registers SalonRecordServicesFragment with Dagger Android through a per-instance subcomponent
 * and a Factory that creates it, exposed by an abstract binding method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonRecordServicesFragment {
  private FragmentV4Module_SalonRecordServicesFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonRecordServicesFragmentSubcomponent.Factory builder);

  /**
   * Injector for one SalonRecordServicesFragment; inject fills its injectable members.
   */
  public interface SalonRecordServicesFragmentSubcomponent extends AndroidInjector<SalonRecordServicesFragment> {
    @Override
    void inject(SalonRecordServicesFragment instance);

    interface Factory extends AndroidInjector.Factory<SalonRecordServicesFragment> {
      @Override
      AndroidInjector<SalonRecordServicesFragment> create(SalonRecordServicesFragment instance);
    }
  }
}
