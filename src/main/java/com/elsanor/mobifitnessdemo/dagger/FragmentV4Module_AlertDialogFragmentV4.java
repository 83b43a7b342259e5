/*
 * Binds AlertDialogFragment into Dagger Android: a subcomponent factory builds an AndroidInjector
 * for a given fragment, and inject then fills that fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AlertDialogFragmentV4 {
  /**
   * The private constructor blocks creating or subclassing this class elsewhere.
   */
  private FragmentV4Module_AlertDialogFragmentV4() {
  }

  /**
   * Exposes the typed Factory under the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertDialogFragmentSubcomponent.Factory builder);

  public interface AlertDialogFragmentSubcomponent extends AndroidInjector<AlertDialogFragment> {
    @Override
    void inject(AlertDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<AlertDialogFragment> {
      @Override
      AndroidInjector<AlertDialogFragment> create(AlertDialogFragment instance);
    }
  }
}
