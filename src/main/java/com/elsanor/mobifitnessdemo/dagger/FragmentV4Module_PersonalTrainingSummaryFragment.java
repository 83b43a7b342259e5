/*
 * Supplies the Dagger Android injector declarations for PersonalTrainingSummaryFragment, with a
 * subcomponent that injects a single fragment and a Factory that builds it from that fragment.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PersonalTrainingSummaryFragment {
  private FragmentV4Module_PersonalTrainingSummaryFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingSummaryFragmentSubcomponent.Factory builder);

  public interface PersonalTrainingSummaryFragmentSubcomponent extends AndroidInjector<PersonalTrainingSummaryFragment> {
    @Override
    void inject(PersonalTrainingSummaryFragment instance);

    /**
     * create receives the fragment itself, so each fragment instance gets its own injector.
     */
    interface Factory extends AndroidInjector.Factory<PersonalTrainingSummaryFragment> {
      @Override
      AndroidInjector<PersonalTrainingSummaryFragment> create(PersonalTrainingSummaryFragment instance);
    }
  }
}
