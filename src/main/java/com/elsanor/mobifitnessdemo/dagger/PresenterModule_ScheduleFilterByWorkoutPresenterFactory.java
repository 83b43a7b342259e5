/*
 * Supplies ScheduleFilterByWorkoutPresenter instances through
 * PresenterModule.scheduleFilterByWorkoutPresenter. WorkoutLogic leads the dependency list,
 * followed by AccountLogic and ScheduleFilterLogic. That order is repeated in the constructor,
 * create(), get() and the static method. get() resolves the providers and hands the results to the
 * static method, which calls the module and throws if it returns null. No presenter is cached by
 * this class.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_ScheduleFilterByWorkoutPresenterFactory implements Factory<ScheduleFilterByWorkoutPresenter> {
  private final PresenterModule module;

  // First in every parameter list, matching the module method's first parameter.
  private final Provider<WorkoutLogic> workoutLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public PresenterModule_ScheduleFilterByWorkoutPresenterFactory(PresenterModule module,
      Provider<WorkoutLogic> workoutLogicProvider, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.workoutLogicProvider = workoutLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByWorkoutPresenter get() {
    // Each call obtains new values from all three providers, in the order workout, account,
    // schedule filter, before invoking the module.
    return scheduleFilterByWorkoutPresenter(module, workoutLogicProvider.get(), accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByWorkoutPresenterFactory create(
      PresenterModule module, Provider<WorkoutLogic> workoutLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    // Equivalent to calling the constructor directly with the same four arguments.
    return new PresenterModule_ScheduleFilterByWorkoutPresenterFactory(module, workoutLogicProvider, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByWorkoutPresenter scheduleFilterByWorkoutPresenter(
      PresenterModule instance, WorkoutLogic workoutLogic, AccountLogic accountLogic,
      ScheduleFilterLogic scheduleFilterLogic) {
    // Callers with resolved dependencies can use this directly. The non-null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByWorkoutPresenter(workoutLogic, accountLogic, scheduleFilterLogic));
  }
}
