/*
 * Injector types for AboutFragment: Factory.create takes the fragment instance and returns an
 * AndroidInjector, whose inject sets the fragment's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AboutFragment {
  private FragmentV4Module_AboutFragment() {
  }

  /**
   * Binds the Factory as an AndroidInjector.Factory of wildcard type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Override
    void inject(AboutFragment instance);

    interface Factory extends AndroidInjector.Factory<AboutFragment> {
      @Override
      AndroidInjector<AboutFragment> create(AboutFragment instance);
    }
  }
}
