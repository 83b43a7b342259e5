/*
 * Creates PersonalTrainingMainPresenter from an AccountLogic and a PersonalTrainingLogic. get
 * obtains both from their providers and routes them through the static method into
 * PresenterModule. The module result is checked for null before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePersonalTrainingMainPresenterFactory implements Factory<PersonalTrainingMainPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * The module method receives this provider's value as trainingLogic.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_ProvidePersonalTrainingMainPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingMainPresenter get() {
    // Fetches fresh values from both providers on every call, account logic first, and invokes the
    // module again; this factory holds no presenter.
    return providePersonalTrainingMainPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_ProvidePersonalTrainingMainPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_ProvidePersonalTrainingMainPresenterFactory(module, accountLogicProvider, trainingLogicProvider);
  }

  public static PersonalTrainingMainPresenter providePersonalTrainingMainPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PersonalTrainingLogic trainingLogic) {
    // Called by get but also public, so code that already holds both logic objects can build the
    // presenter without providers; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalTrainingMainPresenter(accountLogic, trainingLogic));
  }
}
