/*
 * Supplies ShoppingSkuPriceDetailsPresenterImpl instances, each built from one AccountLogic, one
 * ShoppingLogic and one CountryLogic. The Providers are stored at construction, by the public
 * constructor or by create, and nothing is resolved until get() runs. get() then queries them in
 * declaration order and hands the results to newInstance, which makes the actual constructor call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingSkuPriceDetailsPresenterImpl_Factory implements Factory<ShoppingSkuPriceDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public ShoppingSkuPriceDetailsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public ShoppingSkuPriceDetailsPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. Each call returns a new factory, so
   * two create calls with the same Providers give two separate factory objects that share those
   * Providers.
   */
  public static ShoppingSkuPriceDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    return new ShoppingSkuPriceDetailsPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, countryLogicProvider);
  }

  public static ShoppingSkuPriceDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, CountryLogic countryLogic) {
    return new ShoppingSkuPriceDetailsPresenterImpl(accountLogic, shoppingLogic, countryLogic);
  }
}
