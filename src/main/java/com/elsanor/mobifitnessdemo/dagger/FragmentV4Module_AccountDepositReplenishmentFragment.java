/*
 * Injector types for AccountDepositReplenishmentFragment: Factory.create takes the fragment
 * instance and returns the AndroidInjector whose inject supplies that fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AccountDepositReplenishmentFragment {
  private FragmentV4Module_AccountDepositReplenishmentFragment() {
  }

  /**
   * Binds the AccountDepositReplenishmentFragmentSubcomponent Factory under
   * AndroidInjector.Factory; the abstract class has only a private constructor, so it cannot be
   * instantiated.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountDepositReplenishmentFragmentSubcomponent.Factory builder);

  public interface AccountDepositReplenishmentFragmentSubcomponent extends AndroidInjector<AccountDepositReplenishmentFragment> {
    @Override
    void inject(AccountDepositReplenishmentFragment instance);

    interface Factory extends AndroidInjector.Factory<AccountDepositReplenishmentFragment> {
      @Override
      AndroidInjector<AccountDepositReplenishmentFragment> create(AccountDepositReplenishmentFragment instance);
    }
  }
}
