/*
 * Declares how ShoppingSkuDetailsFragment is injected: its subcomponent Factory takes the fragment
 * and returns an AndroidInjector, whose inject method accepts that fragment type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ShoppingSkuDetailsFragment {
  private FragmentV4Module_ShoppingSkuDetailsFragment() {
  }

  /**
   * Abstract and bodiless; its signature ties the specific Factory to the wildcard
   * AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingSkuDetailsFragmentSubcomponent.Factory builder);

  public interface ShoppingSkuDetailsFragmentSubcomponent extends AndroidInjector<ShoppingSkuDetailsFragment> {
    @Override
    void inject(ShoppingSkuDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<ShoppingSkuDetailsFragment> {
      @Override
      AndroidInjector<ShoppingSkuDetailsFragment> create(ShoppingSkuDetailsFragment instance);
    }
  }
}
