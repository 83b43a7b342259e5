/*
 * Declares the injector subcomponent for SingleChoiceBottomSheetDialogFragment. An abstract method
 * returns the subcomponent's Factory as AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SingleChoiceBottomSheetDialogFragment {
  /**
   * The private constructor keeps outside code from instantiating this class of declarations.
   */
  private FragmentV4Module_SingleChoiceBottomSheetDialogFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory builder);

  public interface SingleChoiceBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SingleChoiceBottomSheetDialogFragment> {
    @Override
    void inject(SingleChoiceBottomSheetDialogFragment instance);

    /**
     * create turns a SingleChoiceBottomSheetDialogFragment instance into its own AndroidInjector.
     */
    interface Factory extends AndroidInjector.Factory<SingleChoiceBottomSheetDialogFragment> {
      @Override
      AndroidInjector<SingleChoiceBottomSheetDialogFragment> create(SingleChoiceBottomSheetDialogFragment instance);
    }
  }
}
