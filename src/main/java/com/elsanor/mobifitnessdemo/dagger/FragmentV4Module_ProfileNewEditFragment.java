/*
 * Sets up Dagger Android injection for ProfileNewEditFragment by pairing a subcomponent with a
 * Factory that creates it from the fragment instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileNewEditFragment {
  private FragmentV4Module_ProfileNewEditFragment() {
  }

  /**
   * No body; maps the typed Factory to AndroidInjector.Factory<?> so it is offered without its
   * fragment type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileNewEditFragmentSubcomponent.Factory builder);

  public interface ProfileNewEditFragmentSubcomponent extends AndroidInjector<ProfileNewEditFragment> {
    @Override
    void inject(ProfileNewEditFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileNewEditFragment> {
      @Override
      AndroidInjector<ProfileNewEditFragment> create(ProfileNewEditFragment instance);
    }
  }
}
