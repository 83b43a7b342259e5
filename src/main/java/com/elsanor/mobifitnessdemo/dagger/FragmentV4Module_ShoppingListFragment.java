/*
 * Defines the injector subcomponent for ShoppingListFragment, whose Factory builds an injector
 * from a fragment instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ShoppingListFragment {
  /**
   * With the class abstract, this private constructor stops outside code from instantiating or
   * subclassing it.
   */
  private FragmentV4Module_ShoppingListFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListFragmentSubcomponent.Factory builder);

  public interface ShoppingListFragmentSubcomponent extends AndroidInjector<ShoppingListFragment> {
    @Override
    void inject(ShoppingListFragment instance);

    interface Factory extends AndroidInjector.Factory<ShoppingListFragment> {
      @Override
      AndroidInjector<ShoppingListFragment> create(ShoppingListFragment instance);
    }
  }
}
