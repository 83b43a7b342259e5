/*
 * Supplies the injection subcomponent for ShoppingSkuPriceListFragment. The abstract method maps
 * its Factory onto the generic AndroidInjector.Factory<?> type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ShoppingSkuPriceListFragment {
  private FragmentV4Module_ShoppingSkuPriceListFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingSkuPriceListFragmentSubcomponent.Factory builder);

  public interface ShoppingSkuPriceListFragmentSubcomponent extends AndroidInjector<ShoppingSkuPriceListFragment> {
    @Override
    void inject(ShoppingSkuPriceListFragment instance);

    /**
     * create takes the fragment and returns an injector whose inject method accepts the same
     * fragment type.
     */
    interface Factory extends AndroidInjector.Factory<ShoppingSkuPriceListFragment> {
      @Override
      AndroidInjector<ShoppingSkuPriceListFragment> create(ShoppingSkuPriceListFragment instance);
    }
  }
}
