/*
 * Creates PersonalTrainingSkusPresenter from account, country and personal-training logic via
 * PresenterModule.personalTrainingSkusPresenter. It has the same three dependencies as the
 * SKU-details factory but targets a different module method. The providers are captured at
 * construction and resolved on each get(), and the result passes through the static
 * personalTrainingSkusPresenter with its null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSkusPresenterFactory implements Factory<PersonalTrainingSkusPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * Yields PersonalTrainingLogic and is read in get() like the other providers.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingSkusPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingSkusPresenter get() {
    // Provider lookups run account, country, training, matching the module method's parameters;
    // the module is reached again on every call.
    return personalTrainingSkusPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingSkusPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingSkusPresenterFactory(module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  public static PersonalTrainingSkusPresenter personalTrainingSkusPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      PersonalTrainingLogic trainingLogic) {
    // A null presenter from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkusPresenter(accountLogic, countryLogic, trainingLogic));
  }
}
