/*
 * Provides EventRatingPresenter from a single AccountLogic. get resolves it from its provider and
 * passes it to the presenter module's eventRatingPresenter method, rejecting a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_EventRatingPresenterFactory implements Factory<EventRatingPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_EventRatingPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public EventRatingPresenter get() {
    // Each call asks both the provider and the module anew, so this factory shares nothing between
    // calls.
    return eventRatingPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_EventRatingPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_EventRatingPresenterFactory(module, accountLogicProvider);
  }

  public static EventRatingPresenter eventRatingPresenter(
      PresenterModule instance,
      AccountLogic accountLogic) {
    // Throws NullPointerException when eventRatingPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.eventRatingPresenter(accountLogic));
  }
}
