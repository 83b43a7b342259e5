/*
 * Declares Dagger Android injection for ProfileServiceFreezingFormFragment: the nested Factory
 * builds a subcomponent from a fragment instance, and the abstract method exposes that Factory as
 * a wildcard factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileServiceFreezingFormFragment {
  /**
   * Private constructor keeps the class from being instantiated or subclassed outside its body.
   */
  private FragmentV4Module_ProfileServiceFreezingFormFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileServiceFreezingFormFragmentSubcomponent.Factory builder);

  public interface ProfileServiceFreezingFormFragmentSubcomponent extends AndroidInjector<ProfileServiceFreezingFormFragment> {
    @Override
    void inject(ProfileServiceFreezingFormFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileServiceFreezingFormFragment> {
      @Override
      AndroidInjector<ProfileServiceFreezingFormFragment> create(ProfileServiceFreezingFormFragment instance);
    }
  }
}
