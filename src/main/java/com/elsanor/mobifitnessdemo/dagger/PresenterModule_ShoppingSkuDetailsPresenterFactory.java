/*
 * Creates ShoppingSkuDetailsPresenter on demand by combining a PresenterModule with providers of
 * AccountLogic, ShoppingLogic and CountryLogic. create and the constructor only store the module
 * and providers. get() resolves all three dependencies and routes them through
 * shoppingSkuDetailsPresenter, which calls the module and fails with a NullPointerException if the
 * module yields null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingSkuDetailsPresenterFactory implements Factory<ShoppingSkuDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * Fields are final and set once, so one factory keeps the same module and providers for its
   * whole life.
   */
  public PresenterModule_ShoppingSkuDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public ShoppingSkuDetailsPresenter get() {
    return shoppingSkuDetailsPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_ShoppingSkuDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    return new PresenterModule_ShoppingSkuDetailsPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider);
  }

  /**
   * Static so the module can be called with values already in hand, bypassing the providers; it
   * checks only the returned presenter, not its arguments.
   */
  public static ShoppingSkuDetailsPresenter shoppingSkuDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingSkuDetailsPresenter(accountLogic, shoppingLogic, countryLogic));
  }
}
