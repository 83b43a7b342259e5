/*
 * Wires PersonalInfoPreviewFragment into Dagger Android: a subcomponent injects one fragment
 * instance, its nested Factory builds that subcomponent from the instance, and an abstract method
 * exposes the Factory under a wildcard type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PersonalInfoPreviewFragment {
  private FragmentV4Module_PersonalInfoPreviewFragment() {
  }

  /**
   * Returns the given Factory as an AndroidInjector.Factory of unknown type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalInfoPreviewFragmentSubcomponent.Factory builder);

  public interface PersonalInfoPreviewFragmentSubcomponent extends AndroidInjector<PersonalInfoPreviewFragment> {
    @Override
    void inject(PersonalInfoPreviewFragment instance);

    interface Factory extends AndroidInjector.Factory<PersonalInfoPreviewFragment> {
      @Override
      AndroidInjector<PersonalInfoPreviewFragment> create(PersonalInfoPreviewFragment instance);
    }
  }
}
