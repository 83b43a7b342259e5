/*
 * Builds a PersonalTrainingInstructorDetailsPresenter on request: get() pulls an AccountLogic and
 * a PersonalTrainingLogic from their providers and passes them, through the static helper, to the
 * module method that constructs the presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory implements Factory<PersonalTrainingInstructorDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  /**
   * Nothing is cached here; each call asks both providers again and calls the module anew, with
   * account logic resolved before training logic because Java evaluates arguments left to right.
   */
  @Override
  public PersonalTrainingInstructorDetailsPresenter get() {
    return personalTrainingTrainerDetailsPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(module, accountLogicProvider, trainingLogicProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without wrapping them in providers.
   */
  public static PersonalTrainingInstructorDetailsPresenter personalTrainingTrainerDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PersonalTrainingLogic trainingLogic) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null presenter fails here rather than later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainerDetailsPresenter(accountLogic, trainingLogic));
  }
}
