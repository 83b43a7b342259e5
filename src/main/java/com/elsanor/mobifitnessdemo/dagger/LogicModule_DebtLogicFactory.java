/*
 * Provides DebtLogic from LogicModule.debtLogic, whose only dependency is a ServerApi read from
 * its provider on every get call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_DebtLogicFactory implements Factory<DebtLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_DebtLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public DebtLogic get() {
    // The module method runs once per get, so repeated lookups yield separate results unless the
    // module returns a shared instance.
    return debtLogic(module, serverApiProvider.get());
  }

  public static LogicModule_DebtLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    return new LogicModule_DebtLogicFactory(module, serverApiProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static DebtLogic debtLogic(
      LogicModule instance,
      ServerApi serverApi) {
    return Preconditions.checkNotNullFromProvides(instance.debtLogic(serverApi));
  }
}
