/*
 * Connects PersonalTrainingInstructorsFragment to Dagger Android injection by pairing a
 * per-fragment subcomponent with a Factory that creates it from the fragment instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PersonalTrainingInstructorsFragment {
  private FragmentV4Module_PersonalTrainingInstructorsFragment() {
  }

  /**
   * Abstract binding with no body; it only maps the typed Factory to the wildcard
   * AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingInstructorsFragmentSubcomponent.Factory builder);

  public interface PersonalTrainingInstructorsFragmentSubcomponent extends AndroidInjector<PersonalTrainingInstructorsFragment> {
    @Override
    void inject(PersonalTrainingInstructorsFragment instance);

    interface Factory extends AndroidInjector.Factory<PersonalTrainingInstructorsFragment> {
      @Override
      AndroidInjector<PersonalTrainingInstructorsFragment> create(PersonalTrainingInstructorsFragment instance);
    }
  }
}
