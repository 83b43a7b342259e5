/*
 * Sets up member injection for PersonalTrainingInstructorDetailsFragment through Dagger Android:
 * the nested Factory's create takes the fragment and yields an injector whose inject fills that
 * fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PersonalTrainingInstructorDetailsFragment {
  /**
   * Private, so the class is never instantiated or extended outside its own body.
   */
  private FragmentV4Module_PersonalTrainingInstructorDetailsFragment() {
  }

  /**
   * The typed Factory comes in and leaves as a wildcard factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory builder);

  public interface PersonalTrainingInstructorDetailsFragmentSubcomponent extends AndroidInjector<PersonalTrainingInstructorDetailsFragment> {
    @Override
    void inject(PersonalTrainingInstructorDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<PersonalTrainingInstructorDetailsFragment> {
      @Override
      AndroidInjector<PersonalTrainingInstructorDetailsFragment> create(PersonalTrainingInstructorDetailsFragment instance);
    }
  }
}
