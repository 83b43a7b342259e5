/*
 * Supplies AppUsageLogic from LogicModule.appUsageLogic, which takes no arguments. get calls it
 * anew each time and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_AppUsageLogicFactory implements Factory<AppUsageLogic> {
  private final LogicModule module;

  /**
   * Only the module is held; no providers are needed.
   */
  public LogicModule_AppUsageLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public AppUsageLogic get() {
    return appUsageLogic(module);
  }

  public static LogicModule_AppUsageLogicFactory create(LogicModule module) {
    return new LogicModule_AppUsageLogicFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static AppUsageLogic appUsageLogic(LogicModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appUsageLogic());
  }
}
