/*
 * Binds PaymentSelectionBottomSheetDialogFragment into Dagger Android: the subcomponent Factory
 * takes the sheet instance and returns the AndroidInjector whose inject call fills the sheet's
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PaymentSelectionBottomSheetDialogFragment {
  /**
   * The private constructor prevents instantiation and outside subclassing.
   */
  private FragmentV4Module_PaymentSelectionBottomSheetDialogFragment() {
  }

  /**
   * Exposes the payment selection sheet's Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory builder);

  public interface PaymentSelectionBottomSheetDialogFragmentSubcomponent extends AndroidInjector<PaymentSelectionBottomSheetDialogFragment> {
    @Override
    void inject(PaymentSelectionBottomSheetDialogFragment instance);

    /**
     * create is given the sheet that the returned injector will fill.
     */
    interface Factory extends AndroidInjector.Factory<PaymentSelectionBottomSheetDialogFragment> {
      @Override
      AndroidInjector<PaymentSelectionBottomSheetDialogFragment> create(PaymentSelectionBottomSheetDialogFragment instance);
    }
  }
}
