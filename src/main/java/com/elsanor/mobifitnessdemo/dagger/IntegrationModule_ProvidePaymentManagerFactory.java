/*
 * Supplies the PaymentManager binding. A PlatformPaymentManager is taken from the injected
 * provider on every get call and passed to IntegrationModule.providePaymentManager. The module
 * method's result is what PaymentManager consumers receive. Because this factory stores only the
 * module and the provider, any sharing of instances comes from their scoping.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvidePaymentManagerFactory implements Factory<PaymentManager> {
  private final IntegrationModule module;

  private final Provider<PlatformPaymentManager> implProvider;

  public IntegrationModule_ProvidePaymentManagerFactory(IntegrationModule module,
      Provider<PlatformPaymentManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentManager get() {
    return providePaymentManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvidePaymentManagerFactory create(IntegrationModule module,
      Provider<PlatformPaymentManager> implProvider) {
    return new IntegrationModule_ProvidePaymentManagerFactory(module, implProvider);
  }

  public static PaymentManager providePaymentManager(IntegrationModule instance,
      PlatformPaymentManager impl) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentManager(impl));
  }
}
