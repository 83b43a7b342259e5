/*
 * Produces the ShoppingLogic binding by resolving a NomenclatureDataSource and passing it to the
 * module's nomenclatureLogic method. The factory keeps no instance between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its product type is ShoppingLogic, while the module method it calls is named nomenclatureLogic,
 * so searching for either name leads here.
 */
public final class LogicModule_NomenclatureLogicFactory implements Factory<ShoppingLogic> {
  private final LogicModule module;

  private final Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

  public LogicModule_NomenclatureLogicFactory(
      LogicModule module,
      Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    this.module = module;
    this.nomenclatureDataSourceProvider = nomenclatureDataSourceProvider;
  }

  @Override
  public ShoppingLogic get() {
    return nomenclatureLogic(module, nomenclatureDataSourceProvider.get());
  }

  public static LogicModule_NomenclatureLogicFactory create(
      LogicModule module,
      Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    return new LogicModule_NomenclatureLogicFactory(module, nomenclatureDataSourceProvider);
  }

  public static ShoppingLogic nomenclatureLogic(
      LogicModule instance,
      NomenclatureDataSource nomenclatureDataSource) {
    // A null from nomenclatureLogic fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureLogic(nomenclatureDataSource));
  }
}
