/*
 * Holds the subcomponent through which a ShoppingSkuPriceDetailsFragment is injected. An abstract
 * method takes that subcomponent's Factory and returns it typed as AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ShoppingSkuPriceDetailsFragment {
  private FragmentV4Module_ShoppingSkuPriceDetailsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingSkuPriceDetailsFragmentSubcomponent.Factory builder);

  /**
   * Narrows AndroidInjector to this one fragment type, so inject accepts only
   * ShoppingSkuPriceDetailsFragment.
   */
  public interface ShoppingSkuPriceDetailsFragmentSubcomponent extends AndroidInjector<ShoppingSkuPriceDetailsFragment> {
    @Override
    void inject(ShoppingSkuPriceDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<ShoppingSkuPriceDetailsFragment> {
      @Override
      AndroidInjector<ShoppingSkuPriceDetailsFragment> create(ShoppingSkuPriceDetailsFragment instance);
    }
  }
}
