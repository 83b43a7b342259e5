/*
 * Binds PaymentFormFragment for Dagger Android injection: the Factory builds an AndroidInjector
 * from the fragment instance, and inject supplies that fragment's members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PaymentFormFragment {
  private FragmentV4Module_PaymentFormFragment() {
  }

  /**
   * Widens the PaymentFormFragment Factory to the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFormFragmentSubcomponent.Factory builder);

  public interface PaymentFormFragmentSubcomponent extends AndroidInjector<PaymentFormFragment> {
    @Override
    void inject(PaymentFormFragment instance);

    /**
     * create takes the payment form fragment that will be injected.
     */
    interface Factory extends AndroidInjector.Factory<PaymentFormFragment> {
      @Override
      AndroidInjector<PaymentFormFragment> create(PaymentFormFragment instance);
    }
  }
}
