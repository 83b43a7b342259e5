/*
 * Binds DummyFragment for Dagger Android injection through a subcomponent whose Factory builds an
 * injector from the fragment, which inject then fills.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_DummyFragment {
  private FragmentV4Module_DummyFragment() {
  }

  /**
   * Gives the DummyFragment Factory the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DummyFragmentSubcomponent.Factory builder);

  public interface DummyFragmentSubcomponent extends AndroidInjector<DummyFragment> {
    @Override
    void inject(DummyFragment instance);

    /**
     * Needs the fragment instance to build its injector.
     */
    interface Factory extends AndroidInjector.Factory<DummyFragment> {
      @Override
      AndroidInjector<DummyFragment> create(DummyFragment instance);
    }
  }
}
