/*
 * Sets up Dagger Android injection for SalonRecordServiceDetailsFragment: create on the Factory
 * builds a subcomponent for one fragment, and inject on it fills that fragment's injectable
 * members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonRecordServiceDetailsFragment {
  private FragmentV4Module_SalonRecordServiceDetailsFragment() {
  }

  /**
   * Abstract binding that returns the typed Factory as AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonRecordServiceDetailsFragmentSubcomponent.Factory builder);

  public interface SalonRecordServiceDetailsFragmentSubcomponent extends AndroidInjector<SalonRecordServiceDetailsFragment> {
    @Override
    void inject(SalonRecordServiceDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<SalonRecordServiceDetailsFragment> {
      @Override
      AndroidInjector<SalonRecordServiceDetailsFragment> create(SalonRecordServiceDetailsFragment instance);
    }
  }
}
