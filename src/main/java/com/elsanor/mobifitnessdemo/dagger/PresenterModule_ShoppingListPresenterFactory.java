/*
 * Provides ShoppingListPresenter through Dagger's Factory interface. The constructor only stores
 * the module and three providers. The work waits for get(), which resolves account, shopping and
 * country logic and forwards them to the static helper, where the module builds the presenter and
 * the result is checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingListPresenterFactory implements Factory<ShoppingListPresenter> {
  /**
   * The module holding the provider method; it receives the shoppingListPresenter call in the
   * static helper.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public PresenterModule_ShoppingListPresenterFactory(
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
  public ShoppingListPresenter get() {
    // Argument order must match the helper's parameters: account, shopping, then country. It also
    // fixes which provider is called first, since Java evaluates arguments left to right.
    return shoppingListPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_ShoppingListPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    // Same effect as the public constructor, with the same argument order.
    return new PresenterModule_ShoppingListPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider);
  }

  public static ShoppingListPresenter shoppingListPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListPresenter(accountLogic, shoppingLogic, countryLogic));
  }
}
