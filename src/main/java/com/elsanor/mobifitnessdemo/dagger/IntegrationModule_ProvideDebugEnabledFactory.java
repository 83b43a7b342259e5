/*
 * Exposes IntegrationModule.provideDebugEnabled as a Boolean binding and calls the module again on
 * every get.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Factory;

public final class IntegrationModule_ProvideDebugEnabledFactory implements Factory<Boolean> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideDebugEnabledFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideDebugEnabled(module);
  }

  public static IntegrationModule_ProvideDebugEnabledFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideDebugEnabledFactory(module);
  }

  /**
   * The result is a primitive boolean, so no null check is needed; get autoboxes it to Boolean.
   */
  public static boolean provideDebugEnabled(IntegrationModule instance) {
    return instance.provideDebugEnabled();
  }
}
