/*
 * Supplies PersonalTrainingInstructorsPresenter instances: the factory holds the module plus
 * providers for AccountLogic and PersonalTrainingLogic, and get() resolves both and delegates
 * construction to PresenterModule.personalTrainingTrainersPresenter via the static helper below.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingTrainersPresenterFactory implements Factory<PersonalTrainingInstructorsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingTrainersPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingInstructorsPresenter get() {
    // Every call resolves the two providers again and invokes the module, so this factory adds no
    // reuse of presenters of its own.
    return personalTrainingTrainersPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainersPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    // Stores the providers unresolved; no dependency is fetched until get() runs.
    return new PresenterModule_PersonalTrainingTrainersPresenterFactory(module, accountLogicProvider, trainingLogicProvider);
  }

  /**
   * Shared by get() and by any caller that already has both logic objects in hand.
   */
  public static PersonalTrainingInstructorsPresenter personalTrainingTrainersPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PersonalTrainingLogic trainingLogic) {
    // A null return from the module method triggers NullPointerException in
    // checkNotNullFromProvides instead of being handed back.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainersPresenter(accountLogic, trainingLogic));
  }
}
