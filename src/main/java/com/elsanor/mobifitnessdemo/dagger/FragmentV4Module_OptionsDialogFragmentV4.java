/*
 * Connects OptionsDialogFragment to a Dagger Android subcomponent; its Factory turns the dialog
 * instance into an AndroidInjector, and inject fills the dialog's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_OptionsDialogFragmentV4 {
  private FragmentV4Module_OptionsDialogFragmentV4() {
  }

  /**
   * Gives the OptionsDialogFragment Factory the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptionsDialogFragmentSubcomponent.Factory builder);

  public interface OptionsDialogFragmentSubcomponent extends AndroidInjector<OptionsDialogFragment> {
    /**
     * Injects the dependencies declared by the options dialog.
     */
    @Override
    void inject(OptionsDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<OptionsDialogFragment> {
      @Override
      AndroidInjector<OptionsDialogFragment> create(OptionsDialogFragment instance);
    }
  }
}
