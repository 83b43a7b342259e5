/*
 * Gives WelcomeFragment an injector subcomponent whose Factory takes the fragment instance. The
 * abstract method returns that Factory typed as AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_WelcomeFragment {
  /**
   * The private constructor prevents direct instantiation.
   */
  private FragmentV4Module_WelcomeFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Override
    void inject(WelcomeFragment instance);

    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
      @Override
      AndroidInjector<WelcomeFragment> create(WelcomeFragment instance);
    }
  }
}
