/*
 * Enables Dagger Android injection for FreezeDialogFragment; the Factory builds an injector from
 * the dialog instance, and inject fills the dialog's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_FreezeDialogFragmentV4 {
  private FragmentV4Module_FreezeDialogFragmentV4() {
  }

  /**
   * Gives the freeze dialog's Factory the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreezeDialogFragmentSubcomponent.Factory builder);

  public interface FreezeDialogFragmentSubcomponent extends AndroidInjector<FreezeDialogFragment> {
    @Override
    void inject(FreezeDialogFragment instance);

    /**
     * create takes the dialog that will be injected.
     */
    interface Factory extends AndroidInjector.Factory<FreezeDialogFragment> {
      @Override
      AndroidInjector<FreezeDialogFragment> create(FreezeDialogFragment instance);
    }
  }
}
