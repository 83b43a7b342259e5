/*
 * Pairs an AndroidInjector subcomponent for SharingComponentFragment with an abstract method that
 * takes its Factory and returns it as a wildcard AndroidInjector.Factory. The Factory's create
 * takes a fragment instance and returns its injector.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SharingComponentFragment {
  private FragmentV4Module_SharingComponentFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharingComponentFragmentSubcomponent.Factory builder);

  public interface SharingComponentFragmentSubcomponent extends AndroidInjector<SharingComponentFragment> {
    @Override
    void inject(SharingComponentFragment instance);

    interface Factory extends AndroidInjector.Factory<SharingComponentFragment> {
      @Override
      AndroidInjector<SharingComponentFragment> create(SharingComponentFragment instance);
    }
  }
}
