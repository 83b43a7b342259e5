/*
 * Binds CallForPreEntryDialogFragment for Dagger Android injection: the nested Factory is given
 * the dialog instance, creates its AndroidInjector, and inject then supplies the dialog's
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_CallForPreEntryDialogFragmentV4 {
  private FragmentV4Module_CallForPreEntryDialogFragmentV4() {
  }

  /**
   * Exposes the dialog's subcomponent Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallForPreEntryDialogFragmentSubcomponent.Factory builder);

  public interface CallForPreEntryDialogFragmentSubcomponent extends AndroidInjector<CallForPreEntryDialogFragment> {
    @Override
    void inject(CallForPreEntryDialogFragment instance);

    /**
     * create is handed the dialog before injection, so the injector is built per dialog.
     */
    interface Factory extends AndroidInjector.Factory<CallForPreEntryDialogFragment> {
      @Override
      AndroidInjector<CallForPreEntryDialogFragment> create(CallForPreEntryDialogFragment instance);
    }
  }
}
