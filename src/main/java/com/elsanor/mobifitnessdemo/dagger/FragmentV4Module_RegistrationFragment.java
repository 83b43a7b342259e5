/*
 * Wires RegistrationFragment into Dagger Android: the nested Factory creates a subcomponent from
 * the fragment, and the abstract method offers the Factory as a wildcard factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_RegistrationFragment {
  /**
   * Private: never instantiated, only holds declarations.
   */
  private FragmentV4Module_RegistrationFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory builder);

  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Override
    void inject(RegistrationFragment instance);

    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
      @Override
      AndroidInjector<RegistrationFragment> create(RegistrationFragment instance);
    }
  }
}
