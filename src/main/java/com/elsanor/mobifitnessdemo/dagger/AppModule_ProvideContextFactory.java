/*
 * Supplies a Context by passing the application from appProvider to AppModule.provideContext;
 * get() asks appProvider and calls the module again on every call, keeping nothing itself.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MobiFitnessApplication> appProvider;

  public AppModule_ProvideContextFactory(
      AppModule module,
      Provider<MobiFitnessApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  /**
   * Same as the constructor; the static provideContext below serves callers that already hold the
   * application.
   */
  public static AppModule_ProvideContextFactory create(
      AppModule module,
      Provider<MobiFitnessApplication> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(
      AppModule instance,
      MobiFitnessApplication app) {
    // A null from the module's provideContext throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
