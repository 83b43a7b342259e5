/*
 * Binds ClubDetailsFragment into Dagger Android, where a subcomponent Factory turns a fragment
 * instance into an AndroidInjector whose inject call supplies its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ClubDetailsFragment {
  /**
   * The private constructor prevents instances and outside subclasses.
   */
  private FragmentV4Module_ClubDetailsFragment() {
  }

  /**
   * Exposes the ClubDetailsFragment Factory under the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubDetailsFragmentSubcomponent.Factory builder);

  public interface ClubDetailsFragmentSubcomponent extends AndroidInjector<ClubDetailsFragment> {
    @Override
    void inject(ClubDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<ClubDetailsFragment> {
      @Override
      AndroidInjector<ClubDetailsFragment> create(ClubDetailsFragment instance);
    }
  }
}
