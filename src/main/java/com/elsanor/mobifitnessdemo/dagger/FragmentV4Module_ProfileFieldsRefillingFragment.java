/*
 * Makes ProfileFieldsRefillingFragment injectable through Dagger Android: create on the nested
 * Factory builds a subcomponent from the fragment, and inject then fills that fragment's
 * injectable members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileFieldsRefillingFragment {
  private FragmentV4Module_ProfileFieldsRefillingFragment() {
  }

  /**
   * Abstract binding that takes the typed Factory and returns it as AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFieldsRefillingFragmentSubcomponent.Factory builder);

  public interface ProfileFieldsRefillingFragmentSubcomponent extends AndroidInjector<ProfileFieldsRefillingFragment> {
    @Override
    void inject(ProfileFieldsRefillingFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileFieldsRefillingFragment> {
      @Override
      AndroidInjector<ProfileFieldsRefillingFragment> create(ProfileFieldsRefillingFragment instance);
    }
  }
}
