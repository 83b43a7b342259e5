/*
 * Registers ProfileOldEditFragment for Dagger Android injection: the Factory creates an injector
 * for one fragment, and the abstract method offers that Factory as a wildcard factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileOldEditFragment {
  private FragmentV4Module_ProfileOldEditFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileOldEditFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent tied to one ProfileOldEditFragment; inject fills its injectable members.
   */
  public interface ProfileOldEditFragmentSubcomponent extends AndroidInjector<ProfileOldEditFragment> {
    @Override
    void inject(ProfileOldEditFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileOldEditFragment> {
      @Override
      AndroidInjector<ProfileOldEditFragment> create(ProfileOldEditFragment instance);
    }
  }
}
