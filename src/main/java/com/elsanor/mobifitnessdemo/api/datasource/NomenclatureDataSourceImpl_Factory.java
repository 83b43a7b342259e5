/*
 * Dagger factory that builds a NomenclatureDataSourceImpl from a ServerApi and a ShopPrefs. get()
 * asks both providers for an instance on every call and hands them to newInstance, so whether
 * instances are shared depends on how the providers are scoped. create() only wraps the providers.
 * newInstance builds the object directly when both dependencies are already at hand.
 */
package com.elsanor.mobifitnessdemo.api.datasource;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NomenclatureDataSourceImpl_Factory implements Factory<NomenclatureDataSourceImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ShopPrefs> shopPrefsProvider;

  public NomenclatureDataSourceImpl_Factory(
      Provider<ServerApi> serverApiProvider, Provider<ShopPrefs> shopPrefsProvider) {
    this.serverApiProvider = serverApiProvider;
    this.shopPrefsProvider = shopPrefsProvider;
  }

  @Override
  public NomenclatureDataSourceImpl get() {
    // The providers are resolved in constructor argument order, the server API first and then the
    // shop prefs.
    return newInstance(serverApiProvider.get(), shopPrefsProvider.get());
  }

  public static NomenclatureDataSourceImpl_Factory create(
      Provider<ServerApi> serverApiProvider, Provider<ShopPrefs> shopPrefsProvider) {
    return new NomenclatureDataSourceImpl_Factory(serverApiProvider, shopPrefsProvider);
  }

  public static NomenclatureDataSourceImpl newInstance(ServerApi serverApi, ShopPrefs shopPrefs) {
    return new NomenclatureDataSourceImpl(serverApi, shopPrefs);
  }
}
