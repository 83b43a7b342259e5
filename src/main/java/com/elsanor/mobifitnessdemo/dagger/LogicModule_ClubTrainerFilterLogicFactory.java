/*
 * Creates ClubTrainerFilterLogic via LogicModule.clubTrainerFilterLogic. Its single input is the
 * TrainerFilterPrefs taken from a provider at each get call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ClubTrainerFilterLogicFactory implements Factory<ClubTrainerFilterLogic> {
  private final LogicModule module;

  private final Provider<TrainerFilterPrefs> trainerFilterPrefsProvider;

  public LogicModule_ClubTrainerFilterLogicFactory(
      LogicModule module,
      Provider<TrainerFilterPrefs> trainerFilterPrefsProvider) {
    this.module = module;
    this.trainerFilterPrefsProvider = trainerFilterPrefsProvider;
  }

  /**
   * No instance is kept between calls: each get re-reads the provider and calls the module method
   * again, so any sharing depends on the provider and the module.
   */
  @Override
  public ClubTrainerFilterLogic get() {
    return clubTrainerFilterLogic(module, trainerFilterPrefsProvider.get());
  }

  public static LogicModule_ClubTrainerFilterLogicFactory create(
      LogicModule module,
      Provider<TrainerFilterPrefs> trainerFilterPrefsProvider) {
    return new LogicModule_ClubTrainerFilterLogicFactory(module, trainerFilterPrefsProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which turns a null result into a
   * NullPointerException.
   */
  public static ClubTrainerFilterLogic clubTrainerFilterLogic(
      LogicModule instance,
      TrainerFilterPrefs trainerFilterPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerFilterLogic(trainerFilterPrefs));
  }
}
