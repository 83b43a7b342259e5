/*
 * Supplies DepositLogicImpl instances for Dagger from a ServerApi provider. get reads the provider
 * on every call, newInstance builds a new DepositLogicImpl around that value, and create wraps the
 * provider into a factory.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositLogicImpl_Factory implements Factory<DepositLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  public DepositLogicImpl_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public DepositLogicImpl get() {
    return newInstance(serverApiProvider.get());
  }

  public static DepositLogicImpl_Factory create(Provider<ServerApi> serverApiProvider) {
    return new DepositLogicImpl_Factory(serverApiProvider);
  }

  public static DepositLogicImpl newInstance(ServerApi serverApi) {
    return new DepositLogicImpl(serverApi);
  }
}
