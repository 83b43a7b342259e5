/*
 * Declares the Dagger Android injector for ProfileNewDebtFragment: a Factory builds a subcomponent
 * per fragment, and the abstract method binds that Factory to the wildcard factory type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileNewDebtFragment {
  private FragmentV4Module_ProfileNewDebtFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileNewDebtFragmentSubcomponent.Factory builder);

  /**
   * inject fills the members of the fragment passed to create.
   */
  public interface ProfileNewDebtFragmentSubcomponent extends AndroidInjector<ProfileNewDebtFragment> {
    @Override
    void inject(ProfileNewDebtFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileNewDebtFragment> {
      @Override
      AndroidInjector<ProfileNewDebtFragment> create(ProfileNewDebtFragment instance);
    }
  }
}
