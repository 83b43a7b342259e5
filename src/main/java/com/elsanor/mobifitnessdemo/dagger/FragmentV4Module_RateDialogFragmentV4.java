/*
 * Gives RateDialogFragment a Dagger Android subcomponent and Factory, and binds that Factory so
 * each dialog instance gets its own injector.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_RateDialogFragmentV4 {
  private FragmentV4Module_RateDialogFragmentV4() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateDialogFragmentSubcomponent.Factory builder);

  /**
   * inject fills the injectable members of one RateDialogFragment.
   */
  public interface RateDialogFragmentSubcomponent extends AndroidInjector<RateDialogFragment> {
    @Override
    void inject(RateDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<RateDialogFragment> {
      @Override
      AndroidInjector<RateDialogFragment> create(RateDialogFragment instance);
    }
  }
}
