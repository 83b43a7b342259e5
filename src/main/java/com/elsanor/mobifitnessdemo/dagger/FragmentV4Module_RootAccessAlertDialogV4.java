/*
 * Registers RootAccessAlertDialog for Dagger Android injection through a dedicated subcomponent.
 * Its Factory takes the dialog instance and returns an AndroidInjector whose inject method fills
 * the dialog's fields. bindAndroidInjectorFactory exposes that Factory as a generic
 * AndroidInjector.Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_RootAccessAlertDialogV4 {
  private FragmentV4Module_RootAccessAlertDialogV4() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RootAccessAlertDialogSubcomponent.Factory builder);

  public interface RootAccessAlertDialogSubcomponent extends AndroidInjector<RootAccessAlertDialog> {
    @Override
    void inject(RootAccessAlertDialog instance);

    interface Factory extends AndroidInjector.Factory<RootAccessAlertDialog> {
      @Override
      AndroidInjector<RootAccessAlertDialog> create(RootAccessAlertDialog instance);
    }
  }
}
