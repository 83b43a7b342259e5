/*
 * Lets Dagger Android inject ClubsMapFragment by way of a subcomponent whose Factory turns the
 * fragment into an injector that supplies its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ClubsMapFragment {
  private FragmentV4Module_ClubsMapFragment() {
  }

  /**
   * Exposes the ClubsMapFragment Factory under the wildcard type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubsMapFragmentSubcomponent.Factory builder);

  public interface ClubsMapFragmentSubcomponent extends AndroidInjector<ClubsMapFragment> {
    /**
     * Fills the map fragment's injected members.
     */
    @Override
    void inject(ClubsMapFragment instance);

    interface Factory extends AndroidInjector.Factory<ClubsMapFragment> {
      @Override
      AndroidInjector<ClubsMapFragment> create(ClubsMapFragment instance);
    }
  }
}
