/*
 * Enables Dagger Android injection for InstructorsFilterFragment: the Factory turns the fragment
 * into an AndroidInjector, and inject supplies the fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_InstructorsFilterFragment {
  private FragmentV4Module_InstructorsFilterFragment() {
  }

  /**
   * Gives the InstructorsFilterFragment Factory the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstructorsFilterFragmentSubcomponent.Factory builder);

  public interface InstructorsFilterFragmentSubcomponent extends AndroidInjector<InstructorsFilterFragment> {
    /**
     * Injects the dependencies declared by the filter fragment.
     */
    @Override
    void inject(InstructorsFilterFragment instance);

    interface Factory extends AndroidInjector.Factory<InstructorsFilterFragment> {
      @Override
      AndroidInjector<InstructorsFilterFragment> create(InstructorsFilterFragment instance);
    }
  }
}
