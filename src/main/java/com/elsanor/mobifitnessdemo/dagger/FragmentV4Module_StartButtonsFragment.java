/*
 * Sets up injection for StartButtonsFragment: a subcomponent typed to that fragment, and a Factory
 * that creates it from an instance. The abstract method exposes that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_StartButtonsFragment {
  private FragmentV4Module_StartButtonsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartButtonsFragmentSubcomponent.Factory builder);

  /**
   * inject is redeclared only to fix its parameter type.
   */
  public interface StartButtonsFragmentSubcomponent extends AndroidInjector<StartButtonsFragment> {
    @Override
    void inject(StartButtonsFragment instance);

    interface Factory extends AndroidInjector.Factory<StartButtonsFragment> {
      @Override
      AndroidInjector<StartButtonsFragment> create(StartButtonsFragment instance);
    }
  }
}
