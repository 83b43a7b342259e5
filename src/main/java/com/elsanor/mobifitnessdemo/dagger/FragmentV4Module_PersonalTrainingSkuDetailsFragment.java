/*
 * Declares how PersonalTrainingSkuDetailsFragment receives its dependencies: create on the nested
 * Factory builds a subcomponent for one fragment instance, and inject on that subcomponent fills
 * the fragment's injectable members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PersonalTrainingSkuDetailsFragment {
  private FragmentV4Module_PersonalTrainingSkuDetailsFragment() {
  }

  /**
   * Hands the typed Factory back as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingSkuDetailsFragmentSubcomponent.Factory builder);

  public interface PersonalTrainingSkuDetailsFragmentSubcomponent extends AndroidInjector<PersonalTrainingSkuDetailsFragment> {
    @Override
    void inject(PersonalTrainingSkuDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<PersonalTrainingSkuDetailsFragment> {
      @Override
      AndroidInjector<PersonalTrainingSkuDetailsFragment> create(PersonalTrainingSkuDetailsFragment instance);
    }
  }
}
