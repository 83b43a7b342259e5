/*
 * Supplies ClubTrainerLogicImpl instances for Dagger by combining a ServerApi with a
 * ClubTrainerFilterLogic. get resolves both providers, server API first, and forwards the values
 * to newInstance, the single constructor call site. create wraps the providers into a factory.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubTrainerLogicImpl_Factory implements Factory<ClubTrainerLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  /**
   * The field is typed with the ClubTrainerFilterLogic interface, so whichever implementation the
   * component binds to that interface is the one passed to the new object.
   */
  private final Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider;

  public ClubTrainerLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    this.serverApiProvider = serverApiProvider;
    this.trainerFilterLogicProvider = trainerFilterLogicProvider;
  }

  @Override
  public ClubTrainerLogicImpl get() {
    return newInstance(serverApiProvider.get(), trainerFilterLogicProvider.get());
  }

  public static ClubTrainerLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    return new ClubTrainerLogicImpl_Factory(serverApiProvider, trainerFilterLogicProvider);
  }

  public static ClubTrainerLogicImpl newInstance(ServerApi serverApi,
      ClubTrainerFilterLogic trainerFilterLogic) {
    return new ClubTrainerLogicImpl(serverApi, trainerFilterLogic);
  }
}
