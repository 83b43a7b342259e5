/*
 * Connects DatePickerDialogFragment to a Dagger Android subcomponent; the Factory creates an
 * injector for a given dialog instance, and inject supplies that dialog's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_DatePickerDialogFragmentV4 {
  private FragmentV4Module_DatePickerDialogFragmentV4() {
  }

  /**
   * Widens the date picker's Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatePickerDialogFragmentSubcomponent.Factory builder);

  public interface DatePickerDialogFragmentSubcomponent extends AndroidInjector<DatePickerDialogFragment> {
    @Override
    void inject(DatePickerDialogFragment instance);

    /**
     * create is handed the dialog that will be injected.
     */
    interface Factory extends AndroidInjector.Factory<DatePickerDialogFragment> {
      @Override
      AndroidInjector<DatePickerDialogFragment> create(DatePickerDialogFragment instance);
    }
  }
}
