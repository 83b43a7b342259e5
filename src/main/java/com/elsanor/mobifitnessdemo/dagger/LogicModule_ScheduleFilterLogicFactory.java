/*
 * Builds ScheduleFilterLogic from a WorkoutLogic, a TrainerLogic and a DatabaseHelper, which are
 * the same types LogicModule_WorkoutLogicFactory and LogicModule_TrainerLogicFactory produce for
 * the first two. get fetches the three from their providers and passes them to the module's
 * scheduleFilterLogic method, rejecting a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ScheduleFilterLogicFactory implements Factory<ScheduleFilterLogic> {
  private final LogicModule module;

  private final Provider<WorkoutLogic> workoutLogicProvider;

  private final Provider<TrainerLogic> trainerLogicProvider;

  /**
   * Supplies a DatabaseHelper despite the field name; it is passed as the module method's last
   * argument.
   */
  private final Provider<DatabaseHelper> ormDatabaseProvider;

  public LogicModule_ScheduleFilterLogicFactory(
      LogicModule module,
      Provider<WorkoutLogic> workoutLogicProvider,
      Provider<TrainerLogic> trainerLogicProvider,
      Provider<DatabaseHelper> ormDatabaseProvider) {
    this.module = module;
    this.workoutLogicProvider = workoutLogicProvider;
    this.trainerLogicProvider = trainerLogicProvider;
    this.ormDatabaseProvider = ormDatabaseProvider;
  }

  @Override
  public ScheduleFilterLogic get() {
    // Workout logic is resolved before trainer logic and the database helper. If a provider
    // throws, the later ones are not called.
    return scheduleFilterLogic(module, workoutLogicProvider.get(), trainerLogicProvider.get(), ormDatabaseProvider.get());
  }

  public static LogicModule_ScheduleFilterLogicFactory create(
      LogicModule module,
      Provider<WorkoutLogic> workoutLogicProvider,
      Provider<TrainerLogic> trainerLogicProvider,
      Provider<DatabaseHelper> ormDatabaseProvider) {
    return new LogicModule_ScheduleFilterLogicFactory(module, workoutLogicProvider, trainerLogicProvider, ormDatabaseProvider);
  }

  public static ScheduleFilterLogic scheduleFilterLogic(
      LogicModule instance,
      WorkoutLogic workoutLogic,
      TrainerLogic trainerLogic,
      DatabaseHelper ormDatabase) {
    // Throws NullPointerException here if scheduleFilterLogic returns null.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterLogic(workoutLogic, trainerLogic, ormDatabase));
  }
}
