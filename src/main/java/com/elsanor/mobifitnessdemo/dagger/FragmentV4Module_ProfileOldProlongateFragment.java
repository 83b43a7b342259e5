/*
 * Holds the Dagger Android declarations for ProfileOldProlongateFragment: a subcomponent that
 * injects one fragment, a Factory that builds it from that fragment, and a method binding the
 * Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileOldProlongateFragment {
  private FragmentV4Module_ProfileOldProlongateFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileOldProlongateFragmentSubcomponent.Factory builder);

  public interface ProfileOldProlongateFragmentSubcomponent extends AndroidInjector<ProfileOldProlongateFragment> {
    @Override
    void inject(ProfileOldProlongateFragment instance);

    /**
     * Each call to create yields an injector for the fragment given.
     */
    interface Factory extends AndroidInjector.Factory<ProfileOldProlongateFragment> {
      @Override
      AndroidInjector<ProfileOldProlongateFragment> create(ProfileOldProlongateFragment instance);
    }
  }
}
