/*
 * Supplies WorkoutLogic from the module alone. get takes no providers and simply calls
 * workoutLogic on the stored module, rejecting null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_WorkoutLogicFactory implements Factory<WorkoutLogic> {
  private final LogicModule module;

  public LogicModule_WorkoutLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public WorkoutLogic get() {
    return workoutLogic(module);
  }

  public static LogicModule_WorkoutLogicFactory create(LogicModule module) {
    return new LogicModule_WorkoutLogicFactory(module);
  }

  /**
   * A null from workoutLogic throws NullPointerException here.
   */
  public static WorkoutLogic workoutLogic(LogicModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.workoutLogic());
  }
}
