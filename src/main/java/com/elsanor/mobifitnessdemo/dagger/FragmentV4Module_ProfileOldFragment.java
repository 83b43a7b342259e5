/*
 * Declares a Dagger Android subcomponent and Factory for ProfileOldFragment, binding the Factory
 * so the fragment can be injected per instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileOldFragment {
  /**
   * Private constructor: the class only holds declarations and is never instantiated.
   */
  private FragmentV4Module_ProfileOldFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileOldFragmentSubcomponent.Factory builder);

  public interface ProfileOldFragmentSubcomponent extends AndroidInjector<ProfileOldFragment> {
    @Override
    void inject(ProfileOldFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileOldFragment> {
      @Override
      AndroidInjector<ProfileOldFragment> create(ProfileOldFragment instance);
    }
  }
}
