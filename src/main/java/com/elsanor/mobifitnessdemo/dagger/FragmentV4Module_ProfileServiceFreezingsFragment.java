/*
 * Connects ProfileServiceFreezingsFragment with Dagger Android: a subcomponent injects one
 * fragment, its Factory creates it from that fragment, and an abstract method binds the Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileServiceFreezingsFragment {
  private FragmentV4Module_ProfileServiceFreezingsFragment() {
  }

  /**
   * Takes the typed Factory and returns it as AndroidInjector.Factory<?>, dropping the fragment
   * type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileServiceFreezingsFragmentSubcomponent.Factory builder);

  public interface ProfileServiceFreezingsFragmentSubcomponent extends AndroidInjector<ProfileServiceFreezingsFragment> {
    @Override
    void inject(ProfileServiceFreezingsFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileServiceFreezingsFragment> {
      @Override
      AndroidInjector<ProfileServiceFreezingsFragment> create(ProfileServiceFreezingsFragment instance);
    }
  }
}
