/*
 * Declares Dagger Android injection for ProgressDialogFragment from the ui.dialog package: a
 * Factory creates a subcomponent from the dialog instance, whose inject fills its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProgressDialogFragmentV4 {
  private FragmentV4Module_ProgressDialogFragmentV4() {
  }

  /**
   * Exposes the typed Factory under a wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgressDialogFragmentSubcomponent.Factory builder);

  public interface ProgressDialogFragmentSubcomponent extends AndroidInjector<ProgressDialogFragment> {
    @Override
    void inject(ProgressDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<ProgressDialogFragment> {
      @Override
      AndroidInjector<ProgressDialogFragment> create(ProgressDialogFragment instance);
    }
  }
}
