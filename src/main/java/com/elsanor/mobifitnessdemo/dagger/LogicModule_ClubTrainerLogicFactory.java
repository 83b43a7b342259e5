/*
 * Builds ClubTrainerLogic by calling LogicModule.clubTrainerLogic with a ServerApi and a
 * ClubTrainerFilterLogic, each drawn from its own provider on every get call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ClubTrainerLogicFactory implements Factory<ClubTrainerLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Provider for the filter logic; the field name drops the Club prefix that the type carries.
   */
  private final Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider;

  public LogicModule_ClubTrainerLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.trainerFilterLogicProvider = trainerFilterLogicProvider;
  }

  @Override
  public ClubTrainerLogic get() {
    // Queries serverApiProvider before trainerFilterLogicProvider, following Java's left-to-right
    // argument evaluation. If either provider throws, the module method is not reached.
    return clubTrainerLogic(module, serverApiProvider.get(), trainerFilterLogicProvider.get());
  }

  public static LogicModule_ClubTrainerLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    return new LogicModule_ClubTrainerLogicFactory(module, serverApiProvider, trainerFilterLogicProvider);
  }

  /**
   * Returns the module's result only if it is non-null; otherwise checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static ClubTrainerLogic clubTrainerLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubTrainerFilterLogic trainerFilterLogic) {
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerLogic(serverApi, trainerFilterLogic));
  }
}
