/*
 * Gives PersonalTrainingSkusFragment a Dagger Android subcomponent plus a Factory that builds it
 * per fragment instance, and exposes that Factory through an abstract binding method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PersonalTrainingSkusFragment {
  private FragmentV4Module_PersonalTrainingSkusFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingSkusFragmentSubcomponent.Factory builder);

  /**
   * Injector scoped to one PersonalTrainingSkusFragment; inject fills that instance's injectable
   * members.
   */
  public interface PersonalTrainingSkusFragmentSubcomponent extends AndroidInjector<PersonalTrainingSkusFragment> {
    @Override
    void inject(PersonalTrainingSkusFragment instance);

    interface Factory extends AndroidInjector.Factory<PersonalTrainingSkusFragment> {
      @Override
      AndroidInjector<PersonalTrainingSkusFragment> create(PersonalTrainingSkusFragment instance);
    }
  }
}
