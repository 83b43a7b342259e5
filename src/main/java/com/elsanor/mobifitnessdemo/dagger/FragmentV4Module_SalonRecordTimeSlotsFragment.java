/*
 * Holds the Dagger Android declarations for SalonRecordTimeSlotsFragment: the nested Factory
 * creates a subcomponent from a fragment instance, and that subcomponent's inject supplies the
 * fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonRecordTimeSlotsFragment {
  private FragmentV4Module_SalonRecordTimeSlotsFragment() {
  }

  /**
   * Abstract binding: takes the typed Factory and returns it as AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonRecordTimeSlotsFragmentSubcomponent.Factory builder);

  public interface SalonRecordTimeSlotsFragmentSubcomponent extends AndroidInjector<SalonRecordTimeSlotsFragment> {
    @Override
    void inject(SalonRecordTimeSlotsFragment instance);

    interface Factory extends AndroidInjector.Factory<SalonRecordTimeSlotsFragment> {
      @Override
      AndroidInjector<SalonRecordTimeSlotsFragment> create(SalonRecordTimeSlotsFragment instance);
    }
  }
}
