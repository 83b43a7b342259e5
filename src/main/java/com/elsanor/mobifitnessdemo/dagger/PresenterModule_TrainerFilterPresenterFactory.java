/*
 * Supplies TrainerFilterPresenter instances. The factory keeps a PresenterModule, a
 * ClubTrainerFilterLogic provider and an AccountLogic provider. get() resolves both and passes
 * them through trainerFilterPresenter, which lets the module build the presenter and rejects a
 * null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TrainerFilterPresenterFactory implements Factory<TrainerFilterPresenter> {
  private final PresenterModule module;

  /**
   * Filter logic comes first in every signature here, ahead of account logic.
   */
  private final Provider<ClubTrainerFilterLogic> filterLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerFilterPresenterFactory(
      PresenterModule module,
      Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.filterLogicProvider = filterLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerFilterPresenter get() {
    // Each call resolves both providers anew and then builds a presenter through the module.
    return trainerFilterPresenter(module, filterLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerFilterPresenterFactory create(
      PresenterModule module,
      Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerFilterPresenterFactory(module, filterLogicProvider, accountLogicProvider);
  }

  public static TrainerFilterPresenter trainerFilterPresenter(
      PresenterModule instance,
      ClubTrainerFilterLogic filterLogic,
      AccountLogic accountLogic) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.trainerFilterPresenter(filterLogic, accountLogic));
  }
}
