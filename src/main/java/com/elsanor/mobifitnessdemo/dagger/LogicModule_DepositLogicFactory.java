/*
 * Creates DepositLogic through LogicModule.depositLogic, with a single ServerApi dependency read
 * from its provider whenever get runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_DepositLogicFactory implements Factory<DepositLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_DepositLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public DepositLogic get() {
    return depositLogic(module, serverApiProvider.get());
  }

  /**
   * Same as calling the constructor: it stores the module and provider without checking them, so a
   * null provider fails later, inside get.
   */
  public static LogicModule_DepositLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    return new LogicModule_DepositLogicFactory(module, serverApiProvider);
  }

  /**
   * Returns a non-null DepositLogic or throws NullPointerException.
   */
  public static DepositLogic depositLogic(
      LogicModule instance,
      ServerApi serverApi) {
    return Preconditions.checkNotNullFromProvides(instance.depositLogic(serverApi));
  }
}
