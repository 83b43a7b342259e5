/*
 * Assembles a PrizesPresenter from three dependencies: get() resolves the AccountLogic, FormLogic
 * and ClubLogic providers in that order and passes the values to PresenterModule.prizesPresenter
 * through the static helper, which rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PrizesPresenterFactory implements Factory<PrizesPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_PrizesPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public PrizesPresenter get() {
    // Arguments are evaluated left to right, so the account, form and club providers are called in
    // that sequence on every get(); a provider that throws stops the later ones from running.
    return prizesPresenter(module, accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_PrizesPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    // The providers are stored as given; if one is null, the failure appears only when get() calls
    // it.
    return new PresenterModule_PrizesPresenterFactory(module, accountLogicProvider, formLogicProvider, clubLogicProvider);
  }

  public static PrizesPresenter prizesPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FormLogic formLogic,
      ClubLogic clubLogic) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.prizesPresenter(accountLogic, formLogic, clubLogic));
  }
}
