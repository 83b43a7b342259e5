/*
 * Links ProfileOldFreezeFragment to Dagger Android: a nested Factory turns a fragment instance
 * into a subcomponent whose inject call supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileOldFreezeFragment {
  private FragmentV4Module_ProfileOldFreezeFragment() {
  }

  /**
   * Returns the typed Factory widened to AndroidInjector.Factory<?>; declared only, with no body.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileOldFreezeFragmentSubcomponent.Factory builder);

  public interface ProfileOldFreezeFragmentSubcomponent extends AndroidInjector<ProfileOldFreezeFragment> {
    @Override
    void inject(ProfileOldFreezeFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileOldFreezeFragment> {
      @Override
      AndroidInjector<ProfileOldFreezeFragment> create(ProfileOldFreezeFragment instance);
    }
  }
}
