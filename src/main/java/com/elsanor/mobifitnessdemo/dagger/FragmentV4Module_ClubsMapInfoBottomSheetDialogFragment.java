/*
 * Binds ClubDetailsBottomSheetDialogFragment to Dagger Android, even though the enclosing class is
 * named for a map info sheet; the Factory builds an injector from the sheet instance, and inject
 * supplies its dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment {
  private FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment() {
  }

  /**
   * Exposes the bottom sheet's subcomponent Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory builder);

  public interface ClubDetailsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<ClubDetailsBottomSheetDialogFragment> {
    @Override
    void inject(ClubDetailsBottomSheetDialogFragment instance);

    /**
     * create is given the sheet to be injected.
     */
    interface Factory extends AndroidInjector.Factory<ClubDetailsBottomSheetDialogFragment> {
      @Override
      AndroidInjector<ClubDetailsBottomSheetDialogFragment> create(ClubDetailsBottomSheetDialogFragment instance);
    }
  }
}
