/*
 * Provides PurchaseLogic from a single ServerApi. get resolves the API from its provider and hands
 * it to the module's purchaseLogic method, and a null result is rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_PurchaseLogicFactory implements Factory<PurchaseLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_PurchaseLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public PurchaseLogic get() {
    // The provider is asked on each call, so whether the ServerApi is shared depends on how that
    // provider is scoped.
    return purchaseLogic(module, serverApiProvider.get());
  }

  public static LogicModule_PurchaseLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    return new LogicModule_PurchaseLogicFactory(module, serverApiProvider);
  }

  public static PurchaseLogic purchaseLogic(
      LogicModule instance,
      ServerApi serverApi) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.purchaseLogic(serverApi));
  }
}
