/*
 * Makes ProfileServiceDetailsFragment injectable by Dagger Android through a per-instance
 * subcomponent and the Factory that creates it, exposed by an abstract binding method under a
 * wildcard type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileServiceDetailsFragment {
  private FragmentV4Module_ProfileServiceDetailsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileServiceDetailsFragmentSubcomponent.Factory builder);

  /**
   * inject fills the members of the ProfileServiceDetailsFragment this injector was built for.
   */
  public interface ProfileServiceDetailsFragmentSubcomponent extends AndroidInjector<ProfileServiceDetailsFragment> {
    @Override
    void inject(ProfileServiceDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileServiceDetailsFragment> {
      @Override
      AndroidInjector<ProfileServiceDetailsFragment> create(ProfileServiceDetailsFragment instance);
    }
  }
}
