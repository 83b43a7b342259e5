/*
 * Binds CountrySelectionBottomSheetDialogFragment into Dagger Android: a subcomponent Factory
 * takes the sheet instance and returns the injector whose inject call fills its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_CountrySelectionBottomSheetDialogFragment {
  /**
   * The private constructor stops instantiation and outside subclassing.
   */
  private FragmentV4Module_CountrySelectionBottomSheetDialogFragment() {
  }

  /**
   * Exposes the country selection sheet's Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory builder);

  public interface CountrySelectionBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CountrySelectionBottomSheetDialogFragment> {
    /**
     * Fills the sheet's injected members.
     */
    @Override
    void inject(CountrySelectionBottomSheetDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<CountrySelectionBottomSheetDialogFragment> {
      @Override
      AndroidInjector<CountrySelectionBottomSheetDialogFragment> create(CountrySelectionBottomSheetDialogFragment instance);
    }
  }
}
