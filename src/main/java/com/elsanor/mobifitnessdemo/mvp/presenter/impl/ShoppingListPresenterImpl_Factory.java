/*
 * Yields ShoppingListPresenterImpl instances wired with account, shopping and country logic. Three
 * Providers are stored at construction and resolved in get() in the order AccountLogic,
 * ShoppingLogic, CountryLogic, which is also the presenter constructor's parameter order. The SKU
 * detail, price detail and price list factories have the same three-Provider shape. A new
 * dependency added to one shopping presenter therefore does not reach the others.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListPresenterImpl_Factory implements Factory<ShoppingListPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public ShoppingListPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public ShoppingListPresenterImpl get() {
    // Each call resolves all three Providers again. newInstance uses new, so two get() calls
    // always yield two distinct presenters.
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get());
  }

  public static ShoppingListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    return new ShoppingListPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, countryLogicProvider);
  }

  public static ShoppingListPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, CountryLogic countryLogic) {
    return new ShoppingListPresenterImpl(accountLogic, shoppingLogic, countryLogic);
  }
}
