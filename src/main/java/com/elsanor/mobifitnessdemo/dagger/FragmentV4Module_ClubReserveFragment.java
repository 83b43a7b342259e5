/*
 * Binds ClubReserveFragment for Dagger Android injection: the Factory is given the fragment,
 * returns an AndroidInjector, and inject then fills the fragment's members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ClubReserveFragment {
  private FragmentV4Module_ClubReserveFragment() {
  }

  /**
   * Widens the ClubReserveFragment Factory to the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubReserveFragmentSubcomponent.Factory builder);

  public interface ClubReserveFragmentSubcomponent extends AndroidInjector<ClubReserveFragment> {
    @Override
    void inject(ClubReserveFragment instance);

    /**
     * create takes the fragment instance that will be injected.
     */
    interface Factory extends AndroidInjector.Factory<ClubReserveFragment> {
      @Override
      AndroidInjector<ClubReserveFragment> create(ClubReserveFragment instance);
    }
  }
}
