/*
 * Supplies FitnessManiaBottomButtonsPresenter objects by pulling an AccountLogic and a ClubLogic
 * from their providers and handing them to the matching PresenterModule method. Build it with the
 * constructor or create, then call get each time a presenter is needed.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory implements Factory<FitnessManiaBottomButtonsPresenter> {
  /**
   * Holds the module whose method builds the presenter; it is stored without a null check, so a
   * null module fails only when get runs.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  /**
   * Nothing is cached: each call resolves both dependencies again and calls the module again. Java
   * evaluates arguments left to right, so AccountLogic is fetched before ClubLogic.
   */
  @Override
  public FitnessManiaBottomButtonsPresenter get() {
    return provideFitnessManiaBottomButtonsPresenter(module, accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(module, accountLogicProvider, clubLogicProvider);
  }

  public static FitnessManiaBottomButtonsPresenter provideFitnessManiaBottomButtonsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ClubLogic clubLogic) {
    // Throws NullPointerException if the module returns null, so a null presenter never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaBottomButtonsPresenter(accountLogic, clubLogic));
  }
}
