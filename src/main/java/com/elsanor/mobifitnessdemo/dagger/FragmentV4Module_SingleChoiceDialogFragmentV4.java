/*
 * Provides the injector subcomponent for SingleChoiceDialogFragment from the ui.dialog package,
 * even though this class name ends in V4. Its Factory creates an AndroidInjector from a fragment
 * instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SingleChoiceDialogFragmentV4 {
  private FragmentV4Module_SingleChoiceDialogFragmentV4() {
  }

  /**
   * Abstract binding from the concrete Factory to the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleChoiceDialogFragmentSubcomponent.Factory builder);

  public interface SingleChoiceDialogFragmentSubcomponent extends AndroidInjector<SingleChoiceDialogFragment> {
    @Override
    void inject(SingleChoiceDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<SingleChoiceDialogFragment> {
      @Override
      AndroidInjector<SingleChoiceDialogFragment> create(SingleChoiceDialogFragment instance);
    }
  }
}
