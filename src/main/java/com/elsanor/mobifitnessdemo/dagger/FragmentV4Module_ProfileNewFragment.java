/*
 * Gives ProfileNewFragment a Dagger Android subcomponent, a Factory that builds it from a fragment
 * instance, and an abstract method exposing that Factory under a wildcard type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileNewFragment {
  private FragmentV4Module_ProfileNewFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileNewFragmentSubcomponent.Factory builder);

  public interface ProfileNewFragmentSubcomponent extends AndroidInjector<ProfileNewFragment> {
    @Override
    void inject(ProfileNewFragment instance);

    /**
     * create takes the fragment and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<ProfileNewFragment> {
      @Override
      AndroidInjector<ProfileNewFragment> create(ProfileNewFragment instance);
    }
  }
}
