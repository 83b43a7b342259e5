/*
 * Supplies DebtLogicImpl instances for Dagger from a ServerApi provider. get reads the provider on
 * each call, newInstance builds a new DebtLogicImpl around the result, and create wraps the
 * provider into a factory.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtLogicImpl_Factory implements Factory<DebtLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  public DebtLogicImpl_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public DebtLogicImpl get() {
    return newInstance(serverApiProvider.get());
  }

  public static DebtLogicImpl_Factory create(Provider<ServerApi> serverApiProvider) {
    return new DebtLogicImpl_Factory(serverApiProvider);
  }

  public static DebtLogicImpl newInstance(ServerApi serverApi) {
    return new DebtLogicImpl(serverApi);
  }
}
