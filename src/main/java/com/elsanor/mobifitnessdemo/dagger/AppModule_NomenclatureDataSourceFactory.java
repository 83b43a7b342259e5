/*
 * Supplies a NomenclatureDataSource that AppModule.nomenclatureDataSource builds from a ServerApi
 * and ShopPrefs. get() asks both providers for a value each time, then routes through the static
 * proxy. Nothing is cached here, so every call runs the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NomenclatureDataSourceFactory
    implements Factory<NomenclatureDataSource> {
  private final AppModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ShopPrefs> shopPrefsProvider;

  public AppModule_NomenclatureDataSourceFactory(
      AppModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ShopPrefs> shopPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.shopPrefsProvider = shopPrefsProvider;
  }

  @Override
  public NomenclatureDataSource get() {
    // Java evaluates arguments left to right, so the ServerApi provider is always queried before
    // the ShopPrefs provider.
    return nomenclatureDataSource(module, serverApiProvider.get(), shopPrefsProvider.get());
  }

  public static AppModule_NomenclatureDataSourceFactory create(
      AppModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ShopPrefs> shopPrefsProvider) {
    return new AppModule_NomenclatureDataSourceFactory(module, serverApiProvider, shopPrefsProvider);
  }

  /** Proxies {@link AppModule#nomenclatureDataSource(ServerApi, ShopPrefs)}. */
  public static NomenclatureDataSource nomenclatureDataSource(
      AppModule instance, ServerApi serverApi, ShopPrefs shopPrefs) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null data source.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureDataSource(serverApi, shopPrefs));
  }
}
