/*
 * Connects BarcodeFragment to a Dagger Android subcomponent, whose Factory takes the fragment
 * instance and returns the injector that fills its injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_BarcodeFragment {
  private FragmentV4Module_BarcodeFragment() {
  }

  /**
   * Widens the BarcodeFragment Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeFragmentSubcomponent.Factory builder);

  public interface BarcodeFragmentSubcomponent extends AndroidInjector<BarcodeFragment> {
    /**
     * Performs the member injection on the given fragment.
     */
    @Override
    void inject(BarcodeFragment instance);

    interface Factory extends AndroidInjector.Factory<BarcodeFragment> {
      @Override
      AndroidInjector<BarcodeFragment> create(BarcodeFragment instance);
    }
  }
}
