/*
 * Supplies FranchiseLogic by giving a FranchiseLogicImpl from its provider to
 * LogicModule.franchiseLogic and returning that method's result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_FranchiseLogicFactory implements Factory<FranchiseLogic> {
  private final LogicModule module;

  /**
   * Provider of the concrete implementation; the module method, not this factory, decides which
   * FranchiseLogic is returned for it.
   */
  private final Provider<FranchiseLogicImpl> implProvider;

  public LogicModule_FranchiseLogicFactory(
      LogicModule module,
      Provider<FranchiseLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FranchiseLogic get() {
    // Fetches a value from implProvider on each call.
    return franchiseLogic(module, implProvider.get());
  }

  public static LogicModule_FranchiseLogicFactory create(
      LogicModule module,
      Provider<FranchiseLogicImpl> implProvider) {
    return new LogicModule_FranchiseLogicFactory(module, implProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static FranchiseLogic franchiseLogic(
      LogicModule instance,
      FranchiseLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.franchiseLogic(impl));
  }
}
