/*
 * Lets Dagger Android inject PaymentFragment from the ui.common package through a subcomponent
 * whose Factory builds an injector from the fragment, which inject then fills.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PaymentFragment {
  private FragmentV4Module_PaymentFragment() {
  }

  /**
   * Exposes the PaymentFragment Factory under the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentSubcomponent.Factory builder);

  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    /**
     * Fills the payment fragment's injected members.
     */
    @Override
    void inject(PaymentFragment instance);

    interface Factory extends AndroidInjector.Factory<PaymentFragment> {
      @Override
      AndroidInjector<PaymentFragment> create(PaymentFragment instance);
    }
  }
}
