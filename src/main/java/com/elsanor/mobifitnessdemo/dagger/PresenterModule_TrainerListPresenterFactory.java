/*
 * Creates TrainerListPresenter objects from a PresenterModule plus ClubTrainerLogic and
 * AccountLogic providers. get() resolves club trainer logic, then account logic. It forwards both
 * to trainerListPresenter, where the module builds the presenter and a null return is turned into
 * a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TrainerListPresenterFactory implements Factory<TrainerListPresenter> {
  private final PresenterModule module;

  /**
   * Resolved only inside get(), never at construction.
   */
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerListPresenterFactory(
      PresenterModule module,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerListPresenter get() {
    // Provider order follows the module method's parameters: club trainer logic, then account
    // logic.
    return trainerListPresenter(module, clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerListPresenterFactory create(
      PresenterModule module,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    // Stores the providers exactly as given; no null check is made on them here.
    return new PresenterModule_TrainerListPresenterFactory(module, clubTrainerLogicProvider, accountLogicProvider);
  }

  public static TrainerListPresenter trainerListPresenter(
      PresenterModule instance,
      ClubTrainerLogic clubTrainerLogic,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.trainerListPresenter(clubTrainerLogic, accountLogic));
  }
}
