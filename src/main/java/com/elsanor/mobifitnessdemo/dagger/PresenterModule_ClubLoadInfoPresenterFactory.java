/*
 * Yields ClubLoadInfoPresenter by resolving a ClubLogic and an AccountLogic and passing them to
 * the module's clubLoadInfoPresenter. ClubLogic comes first throughout this factory, matching the
 * module method's parameter order.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ClubLoadInfoPresenterFactory implements Factory<ClubLoadInfoPresenter> {
  private final PresenterModule module;

  /**
   * Declared before the account provider, and that order carries through the constructor, create()
   * and the static helper.
   */
  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ClubLoadInfoPresenterFactory(
      PresenterModule module,
      Provider<ClubLogic> clubLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubLogicProvider = clubLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubLoadInfoPresenter get() {
    // ClubLogic is resolved before AccountLogic on each call; neither value is kept between calls.
    return clubLoadInfoPresenter(module, clubLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ClubLoadInfoPresenterFactory create(
      PresenterModule module,
      Provider<ClubLogic> clubLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ClubLoadInfoPresenterFactory(module, clubLogicProvider, accountLogicProvider);
  }

  public static ClubLoadInfoPresenter clubLoadInfoPresenter(PresenterModule instance,
      ClubLogic clubLogic, AccountLogic accountLogic) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.clubLoadInfoPresenter(clubLogic, accountLogic));
  }
}
