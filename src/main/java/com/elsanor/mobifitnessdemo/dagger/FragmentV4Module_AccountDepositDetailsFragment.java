/*
 * Injector types for AccountDepositDetailsFragment; the Factory receives the fragment in create
 * and returns an AndroidInjector, and inject on it fills the fragment's injected fields and
 * methods.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_AccountDepositDetailsFragment {
  private FragmentV4Module_AccountDepositDetailsFragment() {
  }

  /**
   * Exposes the subcomponent Factory as a general AndroidInjector.Factory; the class itself is
   * never instantiated.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountDepositDetailsFragmentSubcomponent.Factory builder);

  public interface AccountDepositDetailsFragmentSubcomponent extends AndroidInjector<AccountDepositDetailsFragment> {
    @Override
    void inject(AccountDepositDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<AccountDepositDetailsFragment> {
      @Override
      AndroidInjector<AccountDepositDetailsFragment> create(AccountDepositDetailsFragment instance);
    }
  }
}
