/*
 * Turns three logic providers and a PresenterModule into ShoppingSkuPriceDetailsPresenter
 * instances for injection. Each get() asks the account, shopping and country providers for a value
 * in that order. The static shoppingSkuPriceDetailsPresenter then passes them to the module method
 * of the same name and returns its non-null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingSkuPriceDetailsPresenterFactory implements Factory<ShoppingSkuPriceDetailsPresenter> {
  /**
   * Receiver of the presenter-building call; it is handed to the static helper on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public PresenterModule_ShoppingSkuPriceDetailsPresenterFactory(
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
  public ShoppingSkuPriceDetailsPresenter get() {
    // If any provider throws, the module method is never reached and no presenter is built.
    return shoppingSkuPriceDetailsPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_ShoppingSkuPriceDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    // Equivalent to the public constructor, offered as a static entry point with the same argument
    // order.
    return new PresenterModule_ShoppingSkuPriceDetailsPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider);
  }

  public static ShoppingSkuPriceDetailsPresenter shoppingSkuPriceDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic) {
    // Throws NullPointerException when the module returns null; any non-null presenter is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.shoppingSkuPriceDetailsPresenter(accountLogic, shoppingLogic, countryLogic));
  }
}
