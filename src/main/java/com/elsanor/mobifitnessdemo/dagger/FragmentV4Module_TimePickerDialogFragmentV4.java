/*
 * Declares the injection subcomponent for TimePickerDialogFragment, the type this V4-named class
 * binds. An abstract method returns the subcomponent's Factory as AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_TimePickerDialogFragmentV4 {
  /**
   * The private constructor keeps outside code from instantiating this class.
   */
  private FragmentV4Module_TimePickerDialogFragmentV4() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimePickerDialogFragmentSubcomponent.Factory builder);

  public interface TimePickerDialogFragmentSubcomponent extends AndroidInjector<TimePickerDialogFragment> {
    @Override
    void inject(TimePickerDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<TimePickerDialogFragment> {
      @Override
      AndroidInjector<TimePickerDialogFragment> create(TimePickerDialogFragment instance);
    }
  }
}
