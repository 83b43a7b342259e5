/*
 * Provides the String returned by IntegrationModule.provideGitSha as a binding, calling the module
 * afresh on each get.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationModule_ProvideGitShaFactory implements Factory<String> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideGitShaFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGitSha(module);
  }

  public static IntegrationModule_ProvideGitShaFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideGitShaFactory(module);
  }

  public static String provideGitSha(IntegrationModule instance) {
    // Throws NullPointerException if the module returns null, so injected String values are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGitSha());
  }
}
