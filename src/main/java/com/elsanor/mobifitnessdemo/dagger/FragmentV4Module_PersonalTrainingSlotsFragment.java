/*
 * Registers PersonalTrainingSlotsFragment with Dagger Android: the nested Factory creates an
 * injector from a fragment instance, and the abstract method offers that Factory as a
 * wildcard-typed factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PersonalTrainingSlotsFragment {
  /**
   * Private constructor keeps this holder of declarations from being instantiated or subclassed
   * from outside.
   */
  private FragmentV4Module_PersonalTrainingSlotsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingSlotsFragmentSubcomponent.Factory builder);

  public interface PersonalTrainingSlotsFragmentSubcomponent extends AndroidInjector<PersonalTrainingSlotsFragment> {
    @Override
    void inject(PersonalTrainingSlotsFragment instance);

    interface Factory extends AndroidInjector.Factory<PersonalTrainingSlotsFragment> {
      @Override
      AndroidInjector<PersonalTrainingSlotsFragment> create(PersonalTrainingSlotsFragment instance);
    }
  }
}
